/*
 * Wraps the pi2_ui_input_phone_number layout, whose root is a TextInputLayout, in a typed binding.
 * Both inflate methods inflate the layout and hand the root to bind, which checks and casts it, so
 * inputLayout and getRoot are the same view.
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

public final class Pi2UiInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout inputLayout;

  private Pi2UiInputPhoneNumberBinding(@NonNull TextInputLayout rootView,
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
  public static Pi2UiInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent, with parent only giving
    // layout parameters; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pi2_ui_input_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiInputPhoneNumberBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at runtime, so a null root is caught here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the input layout itself; any other view type throws ClassCastException.
    TextInputLayout inputLayout = (TextInputLayout) rootView;

    return new Pi2UiInputPhoneNumberBinding((TextInputLayout) rootView, inputLayout);
  }
}
