/*
 * Binds the item_transfer_to_hapi layout to typed references: a ConstraintLayout root holding one
 * image view and two text views. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up the three children by ID in a fixed order. It builds the binding only when all three
 * are found, and otherwise throws with the name of the first missing ID.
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

public final class ItemTransferToHapiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView copyImageButton;

  @NonNull
  public final TextView subTitleTransferToHapiTextView;

  @NonNull
  public final TextView titleTransferToHapiTextView;

  /**
   * Private, so instances come only from bind, which has already checked every view passed here
   * for null.
   */
  private ItemTransferToHapiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView copyImageButton,
      @NonNull TextView subTitleTransferToHapiTextView,
      @NonNull TextView titleTransferToHapiTextView) {
    this.rootView = rootView;
    this.copyImageButton = copyImageButton;
    this.subTitleTransferToHapiTextView = subTitleTransferToHapiTextView;
    this.titleTransferToHapiTextView = titleTransferToHapiTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferToHapiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferToHapiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view, and addView
    // attaches it afterwards. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_transfer_to_hapi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferToHapiBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so the code after the labeled block can report
    // exactly which lookup failed.
    int id;
    missingId: {
      id = R.id.copy_image_button;
      AppCompatImageView copyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (copyImageButton == null) {
        break missingId;
      }

      id = R.id.sub_title_transfer_to_hapi_text_view;
      TextView subTitleTransferToHapiTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTransferToHapiTextView == null) {
        break missingId;
      }

      id = R.id.title_transfer_to_hapi_text_view;
      TextView titleTransferToHapiTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTransferToHapiTextView == null) {
        break missingId;
      }

      return new ItemTransferToHapiBinding((ConstraintLayout) rootView, copyImageButton,
          subTitleTransferToHapiTextView, titleTransferToHapiTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
