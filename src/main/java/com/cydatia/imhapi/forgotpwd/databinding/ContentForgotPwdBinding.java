/*
 * Binds the content_forgot_pwd layout, a ConstraintLayout whose only required child is a
 * FragmentContainerView. ActivityForgotPwdBinding calls bind on the included view, and the inflate
 * overloads call it on a freshly inflated tree.
 */
package com.cydatia.imhapi.forgotpwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.forgotpwd.R;

public final class ContentForgotPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container view found by the id nav_host_fragment; this class only holds the reference and
   * adds nothing to it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ContentForgotPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the content root itself, so bind receives the
    // ConstraintLayout it casts below.
    View root = inflater.inflate(R.layout.content_forgot_pwd, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentForgotPwdBinding bind(@NonNull View rootView) {
    // Look up the child view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails this cast with
      // ClassCastException.
      return new ContentForgotPwdBinding((ConstraintLayout) rootView, navHostFragment);
    }
    // Since there is a single lookup, reaching this line always means nav_host_fragment was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
