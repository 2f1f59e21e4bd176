/*
 * Binds the views of the fragment_sell_order layout, whose root is a ScrollView, to typed final
 * fields. Both inflate methods inflate the layout and hand the root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up twenty-one children by id in a fixed order,
 * stops at the first one absent and throws with that view's resource name. Only when all are found
 * does it run the private constructor, which sets each field once. Here containerLayout is a
 * looked-up child, while scrollLayout is the root itself.
 */
package com.cydatia.imhapi.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.component.edittext.HapiEditText;
import com.cydatia.imhapi.detail.R;

public final class FragmentSellOrderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id, and callers need a
   * cast to use anything more specific.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView estimatedCostTextView;

  @NonNull
  public final TextView estimatedCostValueTextView;

  @NonNull
  public final TextView expirationTextView;

  @NonNull
  public final ToggleButton expirationValueToggleButton;

  @NonNull
  public final HapiEditText limitPriceEditText;

  @NonNull
  public final TextView limitPriceTextView;

  @NonNull
  public final Button marketOrdersButton;

  @NonNull
  public final TextView marketPriceTextView;

  @NonNull
  public final TextView marketPriceValueTextView;

  /**
   * Not a looked-up child: bind fills this with the root, so it is identical to getRoot().
   */
  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final HapiEditText shareEditText;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final Button shareSellButton;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final HapiEditText stopPriceEditText;

  @NonNull
  public final TextView stopPriceTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tradingHoursTextView;

  @NonNull
  public final ToggleButton tradingHoursValueToggleButton;

  /**
   * Private, so the only way in is bind, which has checked each looked-up argument for null first.
   */
  private FragmentSellOrderBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView estimatedCostTextView, @NonNull TextView estimatedCostValueTextView,
      @NonNull TextView expirationTextView, @NonNull ToggleButton expirationValueToggleButton,
      @NonNull HapiEditText limitPriceEditText, @NonNull TextView limitPriceTextView,
      @NonNull Button marketOrdersButton, @NonNull TextView marketPriceTextView,
      @NonNull TextView marketPriceValueTextView, @NonNull ScrollView scrollLayout,
      @NonNull HapiEditText shareEditText, @NonNull ConstraintLayout shareLayout,
      @NonNull Button shareSellButton, @NonNull TextView shareTextView,
      @NonNull HapiEditText stopPriceEditText, @NonNull TextView stopPriceTextView,
      @NonNull TextView textView, @NonNull TextView tradingHoursTextView,
      @NonNull ToggleButton tradingHoursValueToggleButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.estimatedCostTextView = estimatedCostTextView;
    this.estimatedCostValueTextView = estimatedCostValueTextView;
    this.expirationTextView = expirationTextView;
    this.expirationValueToggleButton = expirationValueToggleButton;
    this.limitPriceEditText = limitPriceEditText;
    this.limitPriceTextView = limitPriceTextView;
    this.marketOrdersButton = marketOrdersButton;
    this.marketPriceTextView = marketPriceTextView;
    this.marketPriceValueTextView = marketPriceValueTextView;
    this.scrollLayout = scrollLayout;
    this.shareEditText = shareEditText;
    this.shareLayout = shareLayout;
    this.shareSellButton = shareSellButton;
    this.shareTextView = shareTextView;
    this.stopPriceEditText = stopPriceEditText;
    this.stopPriceTextView = stopPriceTextView;
    this.textView = textView;
    this.tradingHoursTextView = tradingHoursTextView;
    this.tradingHoursValueToggleButton = tradingHoursValueToggleButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller must place getRoot in a
   * container itself.
   */
  @NonNull
  public static FragmentSellOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the ScrollView root rather than the
    // parent; a given parent still supplies its layout params, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_sell_order, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so a parent
    // must be supplied in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellOrderBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the first view that
    // was not found.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception; the
    // constructor runs only when every lookup succeeded.
    missingId: {
      // containerLayout is found among the root's descendants by id, so the layout must give a
      // ConstraintLayout this id.
      id = R.id.container_layout;
      // findChildViewById yields null when no descendant has the id; a view found with the wrong
      // type fails at the assignment with ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      id = R.id.estimated_cost_text_view;
      TextView estimatedCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCostTextView == null) {
        break missingId;
      }
      id = R.id.estimated_cost_value_text_view;
      TextView estimatedCostValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCostValueTextView == null) {
        break missingId;
      }
      id = R.id.expiration_text_view;
      TextView expirationTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationTextView == null) {
        break missingId;
      }
      id = R.id.expiration_value_toggle_Button;
      ToggleButton expirationValueToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (expirationValueToggleButton == null) {
        break missingId;
      }
      id = R.id.limit_price_edit_text;
      HapiEditText limitPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (limitPriceEditText == null) {
        break missingId;
      }
      id = R.id.limit_price_text_view;
      TextView limitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (limitPriceTextView == null) {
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

      // The root is cast only after the first twelve lookups, so if any of those views is missing
      // the NullPointerException is thrown before a non-ScrollView root could raise
      // ClassCastException; past this point a wrong root type fails first.
      ScrollView scrollLayout = (ScrollView) rootView;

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
      id = R.id.stop_price_edit_text;
      HapiEditText stopPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (stopPriceEditText == null) {
        break missingId;
      }
      id = R.id.stop_price_text_view;
      TextView stopPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopPriceTextView == null) {
        break missingId;
      }
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.trading_hours_text_view;
      TextView tradingHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (tradingHoursTextView == null) {
        break missingId;
      }
      id = R.id.trading_hours_value_toggle_Button;
      // A view under this id that is a plain Button rather than a ToggleButton fails here with
      // ClassCastException, not with the missing-view exception.
      ToggleButton tradingHoursValueToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (tradingHoursValueToggleButton == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as scrollLayout, so the two fields
      // hold one object.
      return new FragmentSellOrderBinding((ScrollView) rootView, containerLayout, divider1,
          divider2, estimatedCostTextView, estimatedCostValueTextView, expirationTextView,
          expirationValueToggleButton, limitPriceEditText, limitPriceTextView, marketOrdersButton,
          marketPriceTextView, marketPriceValueTextView, scrollLayout, shareEditText, shareLayout,
          shareSellButton, shareTextView, stopPriceEditText, stopPriceTextView, textView,
          tradingHoursTextView, tradingHoursValueToggleButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // stop_price_edit_text is reported with a name ending in id/stop_price_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created; the message names only the first absent view in lookup order, even
    // when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
