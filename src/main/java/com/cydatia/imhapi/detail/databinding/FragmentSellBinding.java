/*
 * Binds the views of the fragment_sell layout to typed, final fields so callers reach them without
 * repeated lookups. A caller either inflates through one of the two inflate methods, which both
 * end in bind, or hands an already inflated root to bind directly. bind looks up each required
 * child by id in a fixed order and stops at the first one absent, turning its id into a resource
 * name for the thrown exception. Only a complete set reaches the private constructor, which sets
 * each field once. The root itself must be a ConstraintLayout, and containerLayout is that same
 * root object rather than a separate child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.component.edittext.HapiEditText;
import com.cydatia.imhapi.detail.R;

public final class FragmentSellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView estimatedCostTextView;

  @NonNull
  public final TextView estimatedCostValueTextView;

  @NonNull
  public final TextView marketCloseTextView;

  @NonNull
  public final Button marketOrdersButton;

  @NonNull
  public final TextView marketPriceTextView;

  @NonNull
  public final TextView marketPriceValueTextView;

  @NonNull
  public final Button nBBOButton;

  @NonNull
  public final Button sellAllButton;

  @NonNull
  public final HapiEditText shareEditText;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final Button shareSellButton;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances only come from bind, which has already checked each looked-up view for
   * null before calling this.
   */
  private FragmentSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView estimatedCostTextView,
      @NonNull TextView estimatedCostValueTextView, @NonNull TextView marketCloseTextView,
      @NonNull Button marketOrdersButton, @NonNull TextView marketPriceTextView,
      @NonNull TextView marketPriceValueTextView, @NonNull Button nBBOButton,
      @NonNull Button sellAllButton, @NonNull HapiEditText shareEditText,
      @NonNull ConstraintLayout shareLayout, @NonNull Button shareSellButton,
      @NonNull TextView shareTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.estimatedCostTextView = estimatedCostTextView;
    this.estimatedCostValueTextView = estimatedCostValueTextView;
    this.marketCloseTextView = marketCloseTextView;
    this.marketOrdersButton = marketOrdersButton;
    this.marketPriceTextView = marketPriceTextView;
    this.marketPriceValueTextView = marketPriceValueTextView;
    this.nBBOButton = nBBOButton;
    this.sellAllButton = sellAllButton;
    this.shareEditText = shareEditText;
    this.shareLayout = shareLayout;
    this.shareSellButton = shareSellButton;
    this.shareTextView = shareTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the inflated root rather than the
    // parent; a given parent still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_sell, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellBinding bind(@NonNull View rootView) {
    // Set to each view's id just before its lookup, so when the block is left early it still holds
    // the id of the first view that was not found.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception
    // below; only a complete set of views reaches the constructor.
    missingId: {
      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;
      id = R.id.estimated_cost_text_view;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id; a view found with the id but of another type fails at this assignment with
      // ClassCastException.
      TextView estimatedCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCostTextView == null) {
        break missingId;
      }
      id = R.id.estimated_cost_value_text_view;
      TextView estimatedCostValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCostValueTextView == null) {
        break missingId;
      }
      id = R.id.market_close_text_view;
      TextView marketCloseTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketCloseTextView == null) {
        break missingId;
      }
      id = R.id.market_orders_button;
      Button marketOrdersButton = ViewBindings.findChildViewById(rootView, id);
      if (marketOrdersButton == null) {
        break missingId;
      }
      id = R.id.market_price_text_view;
      TextView marketPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceTextView == null) {
        break missingId;
      }
      id = R.id.market_price_value_text_view;
      TextView marketPriceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceValueTextView == null) {
        break missingId;
      }
      id = R.id.n_b_b_o_button;
      Button nBBOButton = ViewBindings.findChildViewById(rootView, id);
      if (nBBOButton == null) {
        break missingId;
      }
      id = R.id.sell_all_button;
      Button sellAllButton = ViewBindings.findChildViewById(rootView, id);
      if (sellAllButton == null) {
        break missingId;
      }
      id = R.id.share_edit_text;
      HapiEditText shareEditText = ViewBindings.findChildViewById(rootView, id);
      if (shareEditText == null) {
        break missingId;
      }
      id = R.id.share_layout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      id = R.id.share_sell_button;
      Button shareSellButton = ViewBindings.findChildViewById(rootView, id);
      if (shareSellButton == null) {
        break missingId;
      }
      id = R.id.share_text_view;
      TextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside containerLayout, which is the same object, so
      // getRoot and containerLayout return one view.
      return new FragmentSellBinding((ConstraintLayout) rootView, containerLayout,
          estimatedCostTextView, estimatedCostValueTextView, marketCloseTextView,
          marketOrdersButton, marketPriceTextView, marketPriceValueTextView, nBBOButton,
          sellAllButton, shareEditText, shareLayout, shareSellButton, shareTextView, textView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // share_sell_button is reported with a name ending in id/share_sell_button rather than as an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created; the message carries the name of the first absent view in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
