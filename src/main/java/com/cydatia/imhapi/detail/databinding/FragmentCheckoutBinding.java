/*
 * Binds the checkout screen. The fragment_checkout layout is inflated with a ConstraintLayout
 * root, and bind looks up a RecyclerView, a Button and a TextView under it, in that order. The
 * first missing id aborts with a NullPointerException naming it, so a built binding always holds
 * all three views.
 */
package com.cydatia.imhapi.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.detail.R;

/**
 * {@link androidx.viewbinding.ViewBinding ViewBinding} implementation class
 * associated with {@link com.cydatia.imhapi.detail.R.layout#fragment_checkout}.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView checkoutRecyclerView;

  @NonNull
  public final Button placeOrderButton;

  @NonNull
  public final TextView textView;

  private FragmentCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView checkoutRecyclerView, @NonNull Button placeOrderButton,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkoutRecyclerView = checkoutRecyclerView;
    this.placeOrderButton = placeOrderButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the new root rather than parent.
    // Attaching is done by addView below when requested, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after the block, with id still set to the missing
    // view; for example, if only the button is absent, the message names place_order_button.
    missingId: {
      id = R.id.checkout_recycler_view;
      RecyclerView checkoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.place_order_button;
      Button placeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast runs last, after all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentCheckoutBinding((ConstraintLayout) rootView, checkoutRecyclerView,
          placeOrderButton, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
