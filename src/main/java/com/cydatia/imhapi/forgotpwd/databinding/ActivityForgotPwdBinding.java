/*
 * Binds the activity_forgot_pwd layout: a CoordinatorLayout root holding a toolbar and an included
 * content layout that gets its own ContentForgotPwdBinding. inflate builds the tree and defers to
 * bind. bind resolves the nested binding before the toolbar, so a view missing from the included
 * layout is reported first.
 */
package com.cydatia.imhapi.forgotpwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.forgotpwd.R;

public final class ActivityForgotPwdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final CoordinatorLayout containerLayout;

  /**
   * Nested binding for the included content layout; it gives access to that layout's
   * navHostFragment.
   */
  @NonNull
  public final ContentForgotPwdBinding contentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityForgotPwdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerLayout, @NonNull ContentForgotPwdBinding contentLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_pwd, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPwdBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Casting first means that a root which is not a CoordinatorLayout fails with
      // ClassCastException before any lookup runs.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException naming nav_host_fragment. In that
      // case the toolbar check below never runs.
      ContentForgotPwdBinding binding_contentLayout = ContentForgotPwdBinding.bind(contentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityForgotPwdBinding((CoordinatorLayout) rootView, containerLayout,
          binding_contentLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
