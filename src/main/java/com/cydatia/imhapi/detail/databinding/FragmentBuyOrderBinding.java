/*
 * Binds the buy-order screen's views. inflate reads the fragment_buy_order layout, optionally adds
 * it to a parent, and hands the root to bind. bind looks up 23 child ids in a fixed order and
 * passes the found views, plus the root cast to ScrollView, to the private constructor. The first
 * id that cannot be found stops the lookups and raises a NullPointerException naming that id, so
 * an instance exists only when every view was found. All fields are final, so the references are
 * fixed at bind time and stay tied to one inflated tree.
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

/**
 * {@link androidx.viewbinding.ViewBinding ViewBinding} implementation class
 * associated with {@link com.cydatia.imhapi.detail.R.layout#fragment_buy_order}.
 */
public final class FragmentBuyOrderBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; scrollLayout holds the same ScrollView, because bind
   * takes both from the one rootView argument.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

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

  /**
   * Typed as the project's HapiEditText, so the layout entry with this id must inflate that class;
   * otherwise the assignment in bind throws ClassCastException instead of the missing-view error.
   */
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

  @NonNull
  public final TextView purchasePowerTextView;

  @NonNull
  public final TextView purchasePowerValueTextView;

  /**
   * Not found by a child lookup: bind casts the root itself to ScrollView, so this field and
   * getRoot() are the same object.
   */
  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final Button shareBuyButton;

  @NonNull
  public final HapiEditText shareEditText;

  @NonNull
  public final ConstraintLayout shareLayout;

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
   * Private, so instances come only from bind, which has already rejected any missing view; the
   * constructor just stores references and looks nothing up.
   */
  private FragmentBuyOrderBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView estimatedCostTextView, @NonNull TextView estimatedCostValueTextView,
      @NonNull TextView expirationTextView, @NonNull ToggleButton expirationValueToggleButton,
      @NonNull HapiEditText limitPriceEditText, @NonNull TextView limitPriceTextView,
      @NonNull Button marketOrdersButton, @NonNull TextView marketPriceTextView,
      @NonNull TextView marketPriceValueTextView, @NonNull TextView purchasePowerTextView,
      @NonNull TextView purchasePowerValueTextView, @NonNull ScrollView scrollLayout,
      @NonNull Button shareBuyButton, @NonNull HapiEditText shareEditText,
      @NonNull ConstraintLayout shareLayout, @NonNull TextView shareTextView,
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
    this.purchasePowerTextView = purchasePowerTextView;
    this.purchasePowerValueTextView = purchasePowerValueTextView;
    this.scrollLayout = scrollLayout;
    this.shareBuyButton = shareBuyButton;
    this.shareEditText = shareEditText;
    this.shareLayout = shareLayout;
    this.shareTextView = shareTextView;
    this.stopPriceEditText = stopPriceEditText;
    this.stopPriceTextView = stopPriceTextView;
    this.textView = textView;
    this.tradingHoursTextView = tradingHoursTextView;
    this.tradingHoursValueToggleButton = tradingHoursValueToggleButton;
  }

  /**
   * Narrowed from View to ScrollView, so callers get the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the LayoutInflater has no parent
   * to build layout params from, so the root's layout attributes are not applied at this point.
   */
  @NonNull
  public static FragmentBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the new root; passing parent still lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.fragment_buy_order, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly; the view is
    // added before bind runs, so a failing bind leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's ids. It throws NullPointerException for a
   * missing child and ClassCastException if a found view or the root is of another type.
   */
  @NonNull
  public static FragmentBuyOrderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, and the
    // success path returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups stop at the first miss; if both container_layout and divider1 are absent, only
      // container_layout is reported.
      id = R.id.container_layout;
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

      id = R.id.purchase_power_text_view;
      TextView purchasePowerTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasePowerTextView == null) {
        break missingId;
      }

      id = R.id.purchase_power_value_text_view;
      TextView purchasePowerValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasePowerValueTextView == null) {
        break missingId;
      }

      // This is the root, not a child, so there is no null check. The cast comes after fourteen
      // lookups, so a root of the wrong type is reported only if all of those ids exist.
      ScrollView scrollLayout = (ScrollView) rootView;

      id = R.id.share_buy_button;
      Button shareBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (shareBuyButton == null) {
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

      // The same R.id.textView value is used by FragmentCheckoutBinding; each binding still gets
      // its own view, because each search is confined to the root it is given.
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
      ToggleButton tradingHoursValueToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (tradingHoursValueToggleButton == null) {
        break missingId;
      }

      // Casts the root again instead of reusing scrollLayout; the same object is passed once as
      // rootView and once as scrollLayout.
      return new FragmentBuyOrderBinding((ScrollView) rootView, containerLayout, divider1, divider2,
          estimatedCostTextView, estimatedCostValueTextView, expirationTextView,
          expirationValueToggleButton, limitPriceEditText, limitPriceTextView, marketOrdersButton,
          marketPriceTextView, marketPriceValueTextView, purchasePowerTextView,
          purchasePowerValueTextView, scrollLayout, shareBuyButton, shareEditText, shareLayout,
          shareTextView, stopPriceEditText, stopPriceTextView, textView, tradingHoursTextView,
          tradingHoursValueToggleButton);
    }
    // Turns the numeric id into its package:id/name resource name so the message is readable;
    // getResourceName throws its own exception if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, since every field is final and marked
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
