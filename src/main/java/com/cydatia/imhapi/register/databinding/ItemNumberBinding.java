/*
 * Binds the number item layout: a ConstraintLayout root, a title TextView and a HapiEditText
 * input. inflate loads R.layout.item_number and calls bind. bind resolves the two children by id
 * and throws with the first missing id's resource name.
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

public final class ItemNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself; bind sets it by casting rootView instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final HapiEditText valueEditText;

  private ItemNumberBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller receives a detached view whose layout params may still
    // come from parent.
    View root = inflater.inflate(R.layout.item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The lookup happens after the root cast, so a wrong root type fails before this id is
      // checked.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.value_edit_text;
      // Declared as HapiEditText, so the view under value_edit_text must be that type or a
      // subclass. Otherwise the assignment from findChildViewById fails with ClassCastException.
      HapiEditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      return new ItemNumberBinding((ConstraintLayout) rootView, containerLayout, titleTextView,
          valueEditText);
    }
    // Only reached by a break, so id names the first of the two lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
