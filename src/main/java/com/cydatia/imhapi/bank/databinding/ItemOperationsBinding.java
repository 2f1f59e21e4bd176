/*
 * Resolves the item_operations layout into a binding with a ConstraintLayout root, four TextViews
 * and one AppCompatImageView. Creating the view through inflate and wrapping an existing one
 * through bind share one path, since inflate just calls bind with the new root. bind finds the
 * five children in sequence and throws on the first one absent, so no partly filled binding is
 * ever returned.
 */
package com.cydatia.imhapi.bank.databinding;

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

import com.cydatia.imhapi.bank.R;

public final class ItemOperationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView operationsDateTextView;

  @NonNull
  public final TextView operationsDescriptionTextView;

  @NonNull
  public final AppCompatImageView operationsImageView;

  @NonNull
  public final TextView operationsPriceTextView;

  @NonNull
  public final TextView operationsTitleTextView;

  /**
   * Only bind calls this, passing views it has already checked, so every field is non-null.
   */
  private ItemOperationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView operationsDateTextView, @NonNull TextView operationsDescriptionTextView,
      @NonNull AppCompatImageView operationsImageView, @NonNull TextView operationsPriceTextView,
      @NonNull TextView operationsTitleTextView) {
    this.rootView = rootView;
    this.operationsDateTextView = operationsDateTextView;
    this.operationsDescriptionTextView = operationsDescriptionTextView;
    this.operationsImageView = operationsImageView;
    this.operationsPriceTextView = operationsPriceTextView;
    this.operationsTitleTextView = operationsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run date, description, image, price, title. If only the price text view is missing,
    // the first three lookups pass, id ends as R.id.operations_price_text_view, and the thrown
    // message carries that id's resource name; the title is never looked up.
    missingId: {
      id = R.id.operations_date_text_view;
      TextView operationsDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (operationsDateTextView == null) {
        break missingId;
      }

      id = R.id.operations_description_text_view;
      TextView operationsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (operationsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.operations_image_view;
      AppCompatImageView operationsImageView = ViewBindings.findChildViewById(rootView, id);
      if (operationsImageView == null) {
        break missingId;
      }

      id = R.id.operations_price_text_view;
      TextView operationsPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (operationsPriceTextView == null) {
        break missingId;
      }

      id = R.id.operations_title_text_view;
      TextView operationsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (operationsTitleTextView == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // after all lookups passed.
      return new ItemOperationsBinding((ConstraintLayout) rootView, operationsDateTextView,
          operationsDescriptionTextView, operationsImageView, operationsPriceTextView,
          operationsTitleTextView);
    }
    // getResources is read from rootView, so the name is resolved with the same resources the
    // layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
