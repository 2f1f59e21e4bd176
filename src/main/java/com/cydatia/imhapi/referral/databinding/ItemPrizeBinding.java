/*
 * Binds item_prize, a ConstraintLayout root holding a redeem button and title and description text
 * views. The inflate overloads create the tree, and bind resolves the three children in field
 * order. bind returns the binding only when all three are present, otherwise it throws naming the
 * first missing id.
 */
package com.cydatia.imhapi.referral.databinding;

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

import com.cydatia.imhapi.referral.R;

public final class ItemPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button priceRedeemButton;

  @NonNull
  public final TextView prizeDescriptionTextView;

  @NonNull
  public final TextView prizeTitleTextView;

  private ItemPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button priceRedeemButton, @NonNull TextView prizeDescriptionTextView,
      @NonNull TextView prizeTitleTextView) {
    this.rootView = rootView;
    this.priceRedeemButton = priceRedeemButton;
    this.prizeDescriptionTextView = prizeDescriptionTextView;
    this.prizeTitleTextView = prizeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so it has no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding to it is done separately so bind
    // always gets this layout's root.
    View root = inflater.inflate(R.layout.item_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The button is looked up first, so a layout missing both it and a text view reports
      // price_redeem_button.
      id = R.id.price_redeem_button;
      Button priceRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (priceRedeemButton == null) {
        break missingId;
      }

      id = R.id.prize_description_text_view;
      // Search stops at the first null, leaving later ids unchecked.
      TextView prizeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.prize_title_text_view;
      TextView prizeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitleTextView == null) {
        break missingId;
      }

      // All three locals are non-null at this point; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemPrizeBinding((ConstraintLayout) rootView, priceRedeemButton,
          prizeDescriptionTextView, prizeTitleTextView);
    }
    // id still holds the value from the failed lookup, e.g. prize_title_text_view if only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
