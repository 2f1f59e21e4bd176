/*
 * Binds list_item, a layout made of a single EmojiTextView, so the binding needs no child lookups.
 * inflate ends in bind, which checks for null and casts.
 */
package com.cydatia.imhapi.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.cydatia.imhapi.component.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final EmojiTextView rootView;

  /**
   * Same object as the root, since the layout has only this view.
   */
  @NonNull
  public final EmojiTextView valueTextView;

  private ListItemBinding(@NonNull EmojiTextView rootView, @NonNull EmojiTextView valueTextView) {
    this.rootView = rootView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public EmojiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so bind receives the EmojiTextView itself even when a parent
    // is given.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an EmojiTextView throws ClassCastException here.
    EmojiTextView valueTextView = (EmojiTextView) rootView;

    return new ListItemBinding((EmojiTextView) rootView, valueTextView);
  }
}
