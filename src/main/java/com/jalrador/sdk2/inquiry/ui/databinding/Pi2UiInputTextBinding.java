/*
 * Wraps the pi2_ui_input_text layout, whose root is a TextInputLayout, in a typed binding. The
 * inflate methods inflate the layout and pass its root to bind, which checks and casts it, so
 * inputLayout and getRoot are one view.
 */
package com.jalrador.sdk2.inquiry.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrador.sdk2.inquiry.ui.R;

public final class Pi2UiInputTextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  private Pi2UiInputTextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent; the root is attached
    // below, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.pi2_ui_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiInputTextBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup; a root of another type fails with ClassCastException.
    TextInputLayout inputLayout = (TextInputLayout) rootView;

    return new Pi2UiInputTextBinding((TextInputLayout) rootView, inputLayout);
  }
}
