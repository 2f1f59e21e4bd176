/*
 * Wraps the root view of the pi2_check_request_permission_rationale_state layout and exposes no
 * child views, so bind only has to check for null and wrap the view. The inflate overloads follow
 * the same path as other bindings: inflate detached, optionally add to the parent, then bind.
 */
package com.jalrador.sdk2.inquiry.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.permissions.R;

public final class Pi2CheckRequestPermissionRationaleStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private Pi2CheckRequestPermissionRationaleStateBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2CheckRequestPermissionRationaleStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2CheckRequestPermissionRationaleStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the parent must be
    // non-null, because it is attached afterwards with addView.
    View root = inflater.inflate(R.layout.pi2_check_request_permission_rationale_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2CheckRequestPermissionRationaleStateBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // argument fail immediately with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Pi2CheckRequestPermissionRationaleStateBinding(rootView);
  }
}
