/*
 * Holds typed references to the views of the pi2_cancel_modal layout, whose root must be a
 * CoordinatorLayout. An instance comes either from one of the inflate overloads, which build the
 * view tree and then call bind, or from calling bind directly on a root that is already inflated.
 * bind looks up every required child by ID and either passes them all to the private constructor
 * or throws a NullPointerException naming the first one it could not find. All fields are final
 * and set once, so a binding stays tied to the tree it was built from.
 */
package com.jalrador.sdk2.inquiry.modal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.modal.R;

public final class Pi2CancelModalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Flow flowLayout;

  @NonNull
  public final TextView hintMessage;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final View tintScreen;

  private Pi2CancelModalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button closeButton,
      @NonNull Flow flowLayout, @NonNull TextView hintMessage, @NonNull TextView hintTitle,
      @NonNull Button retryButton, @NonNull View tintScreen) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.flowLayout = flowLayout;
    this.hintMessage = hintMessage;
    this.hintTitle = hintTitle;
    this.retryButton = retryButton;
    this.tintScreen = tintScreen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2CancelModalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params cannot be resolved against a container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2CancelModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent is used only to build layout params;
    // attaching happens through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pi2_cancel_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2CancelModalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // was missing. The block reaches the throw only through a break, and the lookup order decides
    // which missing ID is reported first.
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      Flow flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.hintMessage;
      TextView hintMessage = ViewBindings.findChildViewById(rootView, id);
      if (hintMessage == null) {
        break missingId;
      }

      id = R.id.hintTitle;
      TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.tint_screen;
      View tintScreen = ViewBindings.findChildViewById(rootView, id);
      if (tintScreen == null) {
        break missingId;
      }

      // If the layout's root is not a CoordinatorLayout, this cast throws ClassCastException.
      return new Pi2CancelModalBinding((CoordinatorLayout) rootView, bottomSheet, closeButton,
          flowLayout, hintMessage, hintTitle, retryButton, tintScreen);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
