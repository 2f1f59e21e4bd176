/*
 * Wraps the pi2_ui_title layout, whose root is a single TextView, in a typed binding. Both inflate
 * methods inflate the layout and hand the root to bind, which checks and casts it, so textView and
 * getRoot return one view.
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

public final class Pi2UiTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private Pi2UiTitleBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent; the root is attached
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.pi2_ui_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiTitleBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup; a root that is not a TextView throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new Pi2UiTitleBinding((TextView) rootView, textView);
  }
}
