/*
 * Binds the layout_bank layout: a ConstraintLayout root containing two nested ConstraintLayouts,
 * two image views, four text views and one plain View. Both inflate overloads end in bind, which
 * resolves nine child IDs in a fixed order and returns a binding only when each one is present. A
 * missing child stops the chain at that point and raises a NullPointerException carrying that
 * child's resource name, and the later IDs are not looked up.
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

public final class LayoutBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bankLayout;

  @NonNull
  public final AppCompatImageView bankimageView;

  @NonNull
  public final AppCompatImageView hapiImageView;

  @NonNull
  public final ConstraintLayout hapiLayout;

  @NonNull
  public final TextView subTitleTransferToBankTextView;

  @NonNull
  public final TextView subTitleTransferToHapiTextView;

  @NonNull
  public final TextView titleTransferToBankTextView;

  @NonNull
  public final TextView titleTransferToHapiTextView;

  /**
   * Declared as plain View, so callers get no subtype methods on it without their own cast.
   */
  @NonNull
  public final View view;

  /**
   * Private constructor whose only caller is bind, after all nine lookups have succeeded.
   */
  private LayoutBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankLayout, @NonNull AppCompatImageView bankimageView,
      @NonNull AppCompatImageView hapiImageView, @NonNull ConstraintLayout hapiLayout,
      @NonNull TextView subTitleTransferToBankTextView,
      @NonNull TextView subTitleTransferToHapiTextView,
      @NonNull TextView titleTransferToBankTextView,
      @NonNull TextView titleTransferToHapiTextView, @NonNull View view) {
    this.rootView = rootView;
    this.bankLayout = bankLayout;
    this.bankimageView = bankimageView;
    this.hapiImageView = hapiImageView;
    this.hapiLayout = hapiLayout;
    this.subTitleTransferToBankTextView = subTitleTransferToBankTextView;
    this.subTitleTransferToHapiTextView = subTitleTransferToHapiTextView;
    this.titleTransferToBankTextView = titleTransferToBankTextView;
    this.titleTransferToHapiTextView = titleTransferToHapiTextView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, so the layout attributes on the inflated root
    // are not turned into layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The separate addView keeps the returned value
    // equal to the inflated view; inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.layout_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.bank_layout;
      // findChildViewById searches the root's descendants, and the result is cast to the declared
      // type on assignment. A view of an unrelated class under this ID throws ClassCastException
      // here.
      ConstraintLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bankimage_view;
      AppCompatImageView bankimageView = ViewBindings.findChildViewById(rootView, id);
      if (bankimageView == null) {
        break missingId;
      }

      id = R.id.hapi_image_view;
      AppCompatImageView hapiImageView = ViewBindings.findChildViewById(rootView, id);
      if (hapiImageView == null) {
        break missingId;
      }

      id = R.id.hapi_layout;
      ConstraintLayout hapiLayout = ViewBindings.findChildViewById(rootView, id);
      if (hapiLayout == null) {
        break missingId;
      }

      id = R.id.sub_title_transfer_to_bank_text_view;
      TextView subTitleTransferToBankTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTransferToBankTextView == null) {
        break missingId;
      }

      id = R.id.sub_title_transfer_to_hapi_text_view;
      TextView subTitleTransferToHapiTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTransferToHapiTextView == null) {
        break missingId;
      }

      id = R.id.title_transfer_to_bank_text_view;
      TextView titleTransferToBankTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTransferToBankTextView == null) {
        break missingId;
      }

      id = R.id.title_transfer_to_hapi_text_view;
      TextView titleTransferToHapiTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTransferToHapiTextView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout requires the layout's root element to be a
      // ConstraintLayout. Calling bind on any other view type fails here with ClassCastException,
      // after the child lookups have passed.
      return new LayoutBankBinding((ConstraintLayout) rootView, bankLayout, bankimageView,
          hapiImageView, hapiLayout, subTitleTransferToBankTextView,
          subTitleTransferToHapiTextView, titleTransferToBankTextView, titleTransferToHapiTextView,
          view);
    }
    // Only reached through a break, when id still holds the ID of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
