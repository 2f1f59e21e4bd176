/*
 * Builds a typed handle over the item_linked_account_bank layout: a ConstraintLayout root, three
 * AppCompatImageViews and two TextViews. inflate produces the view and defers to bind, which
 * searches for the five children in a fixed order and constructs the binding only if all are
 * present. The resulting references are final, so one binding keeps pointing at the same views for
 * its whole life.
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

public final class ItemLinkedAccountBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView linkedAccountBankImageView;

  @NonNull
  public final AppCompatImageView linkedAccountDeleteImageView;

  @NonNull
  public final AppCompatImageView linkedAccountFavoriteImageView;

  @NonNull
  public final TextView subTitleLinkedAccountBankTextView;

  @NonNull
  public final TextView titleLinkedAccountBankTextView;

  /**
   * Private; bind is the only caller and passes it views already checked for null, with the root
   * cast to ConstraintLayout.
   */
  private ItemLinkedAccountBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView linkedAccountBankImageView,
      @NonNull AppCompatImageView linkedAccountDeleteImageView,
      @NonNull AppCompatImageView linkedAccountFavoriteImageView,
      @NonNull TextView subTitleLinkedAccountBankTextView,
      @NonNull TextView titleLinkedAccountBankTextView) {
    this.rootView = rootView;
    this.linkedAccountBankImageView = linkedAccountBankImageView;
    this.linkedAccountDeleteImageView = linkedAccountDeleteImageView;
    this.linkedAccountFavoriteImageView = linkedAccountFavoriteImageView;
    this.subTitleLinkedAccountBankTextView = subTitleLinkedAccountBankTextView;
    this.titleLinkedAccountBankTextView = titleLinkedAccountBankTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkedAccountBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkedAccountBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout parameters only; attachToParent true requires
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_linked_account_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkedAccountBankBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order of checks is bank image, delete image, favourite image, subtitle, title, and only the
    // first absent one is reported. If both the delete image and the title are missing, the loop
    // breaks at the delete image, so id is R.id.linked_account_delete_image_view and the title's
    // absence goes unreported.
    missingId: {
      id = R.id.linked_account_bank_image_view;
      AppCompatImageView linkedAccountBankImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkedAccountBankImageView == null) {
        break missingId;
      }

      id = R.id.linked_account_delete_image_view;
      AppCompatImageView linkedAccountDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkedAccountDeleteImageView == null) {
        break missingId;
      }

      id = R.id.linked_account_favorite_image_view;
      AppCompatImageView linkedAccountFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkedAccountFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.sub_title_linked_account_bank_text_view;
      TextView subTitleLinkedAccountBankTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLinkedAccountBankTextView == null) {
        break missingId;
      }

      id = R.id.title_linked_account_bank_text_view;
      TextView titleLinkedAccountBankTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLinkedAccountBankTextView == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a ConstraintLayout raises
      // ClassCastException here, after all five lookups succeeded.
      return new ItemLinkedAccountBankBinding((ConstraintLayout) rootView,
          linkedAccountBankImageView, linkedAccountDeleteImageView, linkedAccountFavoriteImageView,
          subTitleLinkedAccountBankTextView, titleLinkedAccountBankTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view in layout terms rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
