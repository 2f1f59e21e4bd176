/*
 * Wraps the pi2_ui_image_view layout, whose root is the ImageView itself, in a typed binding. The
 * inflate methods inflate the layout and pass the root to bind, so imageView and getRoot refer to
 * one view.
 */
package com.jalrador.sdk2.inquiry.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.ui.R;

public final class Pi2UiImageViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private Pi2UiImageViewBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent; attaching is done
    // below and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.pi2_ui_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiImageViewBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since the annotation alone does not stop one at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by ID is needed; a root that is not an ImageView throws ClassCastException here.
    ImageView imageView = (ImageView) rootView;

    return new Pi2UiImageViewBinding((ImageView) rootView, imageView);
  }
}
