/*
 * Binds the email item layout: a ConstraintLayout root, a title TextView and a HapiEditText.
 * inflate loads R.layout.item_email, optionally adds it to a parent, then calls bind. bind casts
 * the root, resolves the two children in order, and throws naming the first missing id.
 */
package com.cydatia.imhapi.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.component.edittext.HapiEditText;
import com.cydatia.imhapi.register.R;

public final class ItemEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets this to the root itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final HapiEditText valueEditText;

  private ItemEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView titleTextView,
      @NonNull HapiEditText valueEditText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleTextView = titleTextView;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookups, so a wrong root type is reported as ClassCastException
      // even when both children exist.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only once title_text_view was found; if this lookup fails, the message names
      // value_edit_text.
      id = R.id.value_edit_text;
      HapiEditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      return new ItemEmailBinding((ConstraintLayout) rootView, containerLayout, titleTextView,
          valueEditText);
    }
    // Only the ids checked in this block can reach this point, and getResourceName turns the kept
    // one into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
