/*
 * Holds direct references to the views of the stock item layout: a ConstraintLayout root with an
 * icon, a name, a price, a quantity and a change text. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves each child by id in a fixed order and constructs the
 * object only when all five are present. So every public field is non-null on a returned instance.
 */
package com.cydatia.imhapi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.home.R;

public final class ItemStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeTextView;

  @NonNull
  public final AppCompatImageView stockIconImageView;

  @NonNull
  public final TextView stockNameTextView;

  @NonNull
  public final TextView stockPriceTextView;

  @NonNull
  public final TextView stockQuantityTextView;

  private ItemStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeTextView, @NonNull AppCompatImageView stockIconImageView,
      @NonNull TextView stockNameTextView, @NonNull TextView stockPriceTextView,
      @NonNull TextView stockQuantityTextView) {
    this.rootView = rootView;
    this.changeTextView = changeTextView;
    this.stockIconImageView = stockIconImageView;
    this.stockNameTextView = stockNameTextView;
    this.stockPriceTextView = stockPriceTextView;
    this.stockQuantityTextView = stockQuantityTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives layout params suited to that parent while leaving
    // attachment to the caller's flag. If the flag is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // The order is change, icon, name, price, quantity. id is set before each lookup, so if price
    // and quantity are both missing, the exception names stock_price_text_view.
    missingId: {
      id = R.id.change_text_view;
      TextView changeTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTextView == null) {
        break missingId;
      }

      id = R.id.stock_icon_image_view;
      // The lookup is typed as AppCompatImageView, so the view with this id must be an instance of
      // that class, or the assignment throws ClassCastException.
      AppCompatImageView stockIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (stockIconImageView == null) {
        break missingId;
      }

      id = R.id.stock_name_text_view;
      TextView stockNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (stockNameTextView == null) {
        break missingId;
      }

      id = R.id.stock_price_text_view;
      TextView stockPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceTextView == null) {
        break missingId;
      }

      id = R.id.stock_quantity_text_view;
      TextView stockQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (stockQuantityTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups succeed. So a wrong
      // root type is reported only when every child exists.
      return new ItemStockBinding((ConstraintLayout) rootView, changeTextView, stockIconImageView,
          stockNameTextView, stockPriceTextView, stockQuantityTextView);
    }
    // This runs only after a break, with id naming the failed lookup. The message uses the full
    // resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
