/*
 * Binds the closing item layout: a ConstraintLayout root, a send Button and a terms TextView.
 * inflate loads R.layout.item_end and calls bind. bind casts the root and requires both children,
 * throwing with the name of the first one absent.
 */
package com.cydatia.imhapi.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.register.R;

public final class ItemEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Declared as Button, so the view found under send_button must be a Button or a subclass.
   * Otherwise the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView termsTextView;

  private ItemEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull Button sendButton,
      @NonNull TextView termsTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.sendButton = sendButton;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView step, so bind sees
    // the same tree either way.
    View root = inflater.inflate(R.layout.item_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndBinding bind(@NonNull View rootView) {
    int id;
    // The break out of this block keeps id at the failing lookup. If send_button is missing,
    // terms_TextView is not checked.
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.terms_TextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      return new ItemEndBinding((ConstraintLayout) rootView, containerLayout, sendButton,
          termsTextView);
    }
    // Turns the kept id into its resource name for the exception message; only the two ids above
    // can appear there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
