/*
 * Holds typed references to the views of the item_watch_list layout, a ConstraintLayout root with
 * three text views and one image view. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each child by id in a fixed order and either returns a binding with every
 * field set or throws naming the first id it could not find.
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

public final class ItemWatchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView watchListChangeTextView;

  @NonNull
  public final AppCompatImageView watchListIconImageView;

  @NonNull
  public final TextView watchListNameTextView;

  @NonNull
  public final TextView watchListPriceTextView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemWatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView watchListChangeTextView, @NonNull AppCompatImageView watchListIconImageView,
      @NonNull TextView watchListNameTextView, @NonNull TextView watchListPriceTextView) {
    this.rootView = rootView;
    this.watchListChangeTextView = watchListChangeTextView;
    this.watchListIconImageView = watchListIconImageView;
    this.watchListNameTextView = watchListNameTextView;
    this.watchListPriceTextView = watchListPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_watch_list, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.watch_list_change_text_view;
      TextView watchListChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchListChangeTextView == null) {
        break missingId;
      }

      id = R.id.watch_list_icon_image_view;
      AppCompatImageView watchListIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (watchListIconImageView == null) {
        break missingId;
      }

      id = R.id.watch_list_name_text_view;
      TextView watchListNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchListNameTextView == null) {
        break missingId;
      }

      id = R.id.watch_list_price_text_view;
      TextView watchListPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchListPriceTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemWatchListBinding((ConstraintLayout) rootView, watchListChangeTextView,
          watchListIconImageView, watchListNameTextView, watchListPriceTextView);
    }
    // Reached only through a break, so id holds the failed lookup; with the icon absent, the
    // message ends with a name of the form package:id/watch_list_icon_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
