/*
 * Gives typed access to one inflated item_radio layout, with a title TextView and a HapiEditText
 * that are both required. Either inflate overload builds the tree and hands it to bind. bind fills
 * the fields after finding every view, or throws naming the first id it failed to find.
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

/**
 * Binds item_radio: the question title and the field that opens the options.
 */
public final class ItemRadioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object stored in containerLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final HapiEditText valueEditText;

  /**
   * All fields are final and set once here from views bind has already null-checked, so a binding
   * never holds a null view.
   */
  private ItemRadioBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; its last value is the one reported when the block is left by
    // break.
    int id;
    missingId: {
      // containerLayout is the root itself. The cast fails before child checks if the root is not
      // a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The first required child; a missing title stops the checks before the edit text is looked
      // up.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.value_edit_text;
      // The lookup result is cast to HapiEditText, so a view of another type under this id throws
      // ClassCastException.
      HapiEditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      return new ItemRadioBinding((ConstraintLayout) rootView, containerLayout, titleTextView,
          valueEditText);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
