/*
 * Wraps the pi2_ui_privacy_policy layout, whose root is a single TextView, in a typed binding. The
 * inflate methods inflate the layout and hand the root to bind, which checks and casts it, so
 * textView and getRoot are the same view.
 */
package com.jalrador.sdk2.inquiry.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.ui.R;

public final class Pi2UiPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private Pi2UiPrivacyPolicyBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of parent; attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.pi2_ui_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null at runtime, so it is checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; another view type throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new Pi2UiPrivacyPolicyBinding((TextView) rootView, textView);
  }
}
