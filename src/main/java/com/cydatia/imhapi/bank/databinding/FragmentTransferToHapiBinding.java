/*
 * Binds the fragment_transfer_to_hapi layout: the CoordinatorLayout root is exposed twice, as
 * getRoot and as containerLayout, alongside a nested ContentTransferToHapiBinding for
 * content_layout and a Toolbar. Every inflate call feeds bind, which looks up content_layout
 * first, wraps it in its own binding, and then finds the toolbar.
 */
package com.cydatia.imhapi.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.bank.R;

public final class FragmentTransferToHapiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same reference as rootView, not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout containerLayout;

  /**
   * Built by ContentTransferToHapiBinding.bind from the content_layout view, so its fields reach
   * the views inside that part of the layout.
   */
  @NonNull
  public final ContentTransferToHapiBinding contentLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTransferToHapiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerLayout,
      @NonNull ContentTransferToHapiBinding contentLayout, @NonNull Toolbar toolbar) {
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
  public static FragmentTransferToHapiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferToHapiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and, only on request, added to parent afterwards; requesting attachment
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_transfer_to_hapi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferToHapiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so it needs no null check but throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before the toolbar is checked, so a missing
      // toolbar can only be the reported error once content_layout bound successfully.
      ContentTransferToHapiBinding binding_contentLayout = ContentTransferToHapiBinding.bind(contentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTransferToHapiBinding((CoordinatorLayout) rootView, containerLayout,
          binding_contentLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
