/*
 * Binds activity_referral, a CoordinatorLayout root holding a toolbar and an included content
 * section. The content section is wrapped in its own ContentReferralBinding. bind resolves the
 * included view, binds it with that nested class, then resolves the toolbar. A failure at either
 * level throws NullPointerException naming the missing id.
 */
package com.cydatia.imhapi.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.referral.R;

public final class ActivityReferralBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerLayout;

  /**
   * A nested binding rather than a raw view; its getRoot is the view found under content_layout,
   * and its fields reach the fragment container inside.
   */
  @NonNull
  public final ContentReferralBinding contentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReferralBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerLayout, @NonNull ContentReferralBinding contentLayout,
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
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the CoordinatorLayout root.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Same object as the root, taken by cast before any lookup, so a wrong root type throws
      // ClassCastException first.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so an include without nav_host_fragment
      // throws from ContentReferralBinding even when the toolbar is also missing.
      ContentReferralBinding binding_contentLayout = ContentReferralBinding.bind(contentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityReferralBinding((CoordinatorLayout) rootView, containerLayout,
          binding_contentLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
