/*
 * Binds the fragment_market_orders layout, which has a ConstraintLayout root and a single
 * RecyclerView found by id. inflate reads the layout, optionally adds it to a parent, and calls
 * bind, which either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.cydatia.imhapi.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.detail.R;

/**
 * {@link androidx.viewbinding.ViewBinding ViewBinding} implementation class
 * associated with {@link com.cydatia.imhapi.detail.R.layout#fragment_market_orders}.
 */
public final class FragmentMarketOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView marketOrdersRecyclerView;

  private FragmentMarketOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView marketOrdersRecyclerView) {
    this.rootView = rootView;
    this.marketOrdersRecyclerView = marketOrdersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not parent, is returned. Attaching happens
    // through addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketOrdersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds one lookup; a miss breaks to the throw, where id still holds
    // market_orders_recycler_view for the message.
    missingId: {
      id = R.id.market_orders_recycler_view;
      RecyclerView marketOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketOrdersRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after the RecyclerView is found, so a missing child is reported
      // before a wrong root type.
      return new FragmentMarketOrdersBinding((ConstraintLayout) rootView, marketOrdersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
