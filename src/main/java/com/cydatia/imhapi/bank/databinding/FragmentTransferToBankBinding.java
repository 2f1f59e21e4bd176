/*
 * Binds the fragment_transfer_to_bank layout, whose CoordinatorLayout root also serves as
 * containerLayout, and nests a ContentTransferToBankBinding for the content_layout child next to a
 * Toolbar. inflate creates the root and hands it to bind, which resolves content_layout, builds
 * the nested binding from it, then finds the toolbar. Fields are set once and never reassigned.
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

public final class FragmentTransferToBankBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root itself, so it can never be reported
   * missing.
   */
  @NonNull
  public final CoordinatorLayout containerLayout;

  /**
   * A binding of its own, built from the content_layout child, so that layout's views are reached
   * through this object rather than found again.
   */
  @NonNull
  public final ContentTransferToBankBinding contentLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTransferToBankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerLayout,
      @NonNull ContentTransferToBankBinding contentLayout, @NonNull Toolbar toolbar) {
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
  public static FragmentTransferToBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferToBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied after inflation, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transfer_to_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferToBankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException ahead of any missing-view check.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so anything the nested bind throws surfaces first, and a
      // missing toolbar is reported only after the content binding was built.
      ContentTransferToBankBinding binding_contentLayout = ContentTransferToBankBinding.bind(contentLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTransferToBankBinding((CoordinatorLayout) rootView, containerLayout,
          binding_contentLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
