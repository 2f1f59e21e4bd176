/*
 * Wraps the pi2_ui_secure_text layout, whose root is a TextInputLayout, in a typed binding. Both
 * inflate methods inflate the layout and pass its root to bind, which checks and casts it, so
 * secureInputLayout and getRoot are one view.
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

public final class Pi2UiSecureTextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout secureInputLayout;

  private Pi2UiSecureTextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout secureInputLayout) {
    this.rootView = rootView;
    this.secureInputLayout = secureInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiSecureTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiSecureTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, with parent only
    // supplying layout parameters; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pi2_ui_secure_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiSecureTextBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, since the annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by ID is needed; a root of another type fails here with ClassCastException.
    TextInputLayout secureInputLayout = (TextInputLayout) rootView;

    return new Pi2UiSecureTextBinding((TextInputLayout) rootView, secureInputLayout);
  }
}
