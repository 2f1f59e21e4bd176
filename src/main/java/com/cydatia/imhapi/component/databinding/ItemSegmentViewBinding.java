/*
 * Binds item_segment_view, whose root is itself an AppCompatRadioButton, so the binding needs no
 * child lookups. inflate ends in bind, which only checks rootView for null and casts it.
 */
package com.cydatia.imhapi.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.cydatia.imhapi.component.R;

public final class ItemSegmentViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatRadioButton rootView;

  @NonNull
  public final AppCompatRadioButton itemRadioButton;

  private ItemSegmentViewBinding(@NonNull AppCompatRadioButton rootView,
      @NonNull AppCompatRadioButton itemRadioButton) {
    this.rootView = rootView;
    this.itemRadioButton = itemRadioButton;
  }

  @Override
  @NonNull
  public AppCompatRadioButton getRoot() {
    // Same object as itemRadioButton, since the layout has a single view.
    return rootView;
  }

  @NonNull
  public static ItemSegmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSegmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_segment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSegmentViewBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no resource lookup exists here to fail first.
    // Passing null throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be an AppCompatRadioButton, or this cast throws ClassCastException.
    AppCompatRadioButton itemRadioButton = (AppCompatRadioButton) rootView;

    return new ItemSegmentViewBinding((AppCompatRadioButton) rootView, itemRadioButton);
  }
}
