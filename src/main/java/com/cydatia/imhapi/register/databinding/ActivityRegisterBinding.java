/*
 * Binds the register screen: a CoordinatorLayout root, a Toolbar, and an included content layout
 * that is wrapped in its own ContentRegisterBinding. inflate loads R.layout.activity_register and
 * calls bind. bind checks content_layout, binds it as a nested binding, then checks the toolbar.
 */
package com.cydatia.imhapi.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.register.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerLayout;

  /**
   * A nested binding rather than a View, so the content's buttons, pager and progress bar are
   * reached through it.
   */
  @NonNull
  public final ContentRegisterBinding contentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerLayout, @NonNull ContentRegisterBinding contentLayout,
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
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first makes a non-CoordinatorLayout root fail with ClassCastException before any
      // lookup.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own exception naming a missing view inside content_register.
      // In that case toolbar is never looked up.
      ContentRegisterBinding binding_contentLayout = ContentRegisterBinding.bind(contentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((CoordinatorLayout) rootView, containerLayout,
          binding_contentLayout, toolbar);
    }
    // Only the two ids checked in this method reach this message; errors from the nested bind
    // propagate unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
