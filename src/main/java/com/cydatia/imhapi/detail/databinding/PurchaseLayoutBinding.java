/*
 * Holds typed references to the views of the purchase_layout resource, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up ten child views by id and calls the private constructor only after every one of them is
 * found. As a result, an instance never exists with a missing view. The root ConstraintLayout is
 * kept private and is exposed through getRoot, which callers can use as the screen's content view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cydatia.imhapi.detail.R;

public final class PurchaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView backgroundView;

  /**
   * This view is found by the id constraintLayout under the root, so it is a descendant view and
   * not the root layout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button ordersButton;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView priceValueTextView;

  @NonNull
  public final TextView sharesTextView;

  @NonNull
  public final TextView sharesValueTextView;

  @NonNull
  public final TextView titleTextView;

  private PurchaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView backgroundView, @NonNull ConstraintLayout constraintLayout,
      @NonNull MaterialButton continueButton, @NonNull TextView descriptionTextView,
      @NonNull Button ordersButton, @NonNull TextView priceTextView,
      @NonNull TextView priceValueTextView, @NonNull TextView sharesTextView,
      @NonNull TextView sharesValueTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.constraintLayout = constraintLayout;
    this.continueButton = continueButton;
    this.descriptionTextView = descriptionTextView;
    this.ordersButton = ordersButton;
    this.priceTextView = priceTextView;
    this.priceValueTextView = priceValueTextView;
    this.sharesTextView = sharesTextView;
    this.sharesValueTextView = sharesValueTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added afterwards. This makes
    // inflate return the layout root rather than the parent, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.purchase_layout, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and a NullPointerException results.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseLayoutBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing. The return at the end of the block is reached only when all ten views were found.
    missingId: {
      id = R.id.background_view;
      // The result is typed as the local variable, so a view that has this id but a different
      // class fails with ClassCastException here instead of yielding null.
      LottieAnimationView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.orders_button;
      Button ordersButton = ViewBindings.findChildViewById(rootView, id);
      if (ordersButton == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.price_value_text_view;
      TextView priceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceValueTextView == null) {
        break missingId;
      }

      id = R.id.shares_text_view;
      TextView sharesTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharesTextView == null) {
        break missingId;
      }

      id = R.id.shares_value_text_view;
      TextView sharesValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharesValueTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PurchaseLayoutBinding((ConstraintLayout) rootView, backgroundView,
          constraintLayout, continueButton, descriptionTextView, ordersButton, priceTextView,
          priceValueTextView, sharesTextView, sharesValueTextView, titleTextView);
    }
    // Example: if only the title view is absent, id still holds R.id.title_text_view, and
    // getResourceName turns it into its full resource name ending in id/title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and inflate see a NullPointerException, not a resource error, when the
    // layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
