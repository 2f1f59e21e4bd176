/*
 * View binding for the document review layout: inflate or bind looks up its ten child views by id
 * and keeps them as final fields, with the root as a CoordinatorLayout. bind checks the views in a
 * fixed order and throws an exception naming the first one missing, so a binding never holds a
 * null view.
 */
package com.jalrador.sdk2.inquiry.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.ui.R;

/**
 * View binding for pi2_document_review: the review screen and its bottom sheet of add choices, all
 * views required.
 */
public final class Pi2DocumentReviewBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; the public fields are views found beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final ImageView closeX;

  @NonNull
  public final RecyclerView reviewItemList;

  /**
   * A plain View: bind only requires that something with this id exists.
   */
  @NonNull
  public final View screen;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button uploadButton;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private Pi2DocumentReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backArrow,
      @NonNull TextView body,
      @NonNull ConstraintLayout bottomSheet,
      @NonNull Button cameraButton,
      @NonNull ImageView closeX,
      @NonNull RecyclerView reviewItemList,
      @NonNull View screen,
      @NonNull Button submitButton,
      @NonNull TextView title,
      @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.body = body;
    this.bottomSheet = bottomSheet;
    this.cameraButton = cameraButton;
    this.closeX = closeX;
    this.reviewItemList = reviewItemList;
    this.screen = screen;
    this.submitButton = submitButton;
    this.title = title;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2DocumentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2DocumentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout params; attaching,
    // when asked for, is done by addView.
    View root = inflater.inflate(R.layout.pi2_document_review, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first view that is not found ends the block and triggers the throw below.
   */
  @NonNull
  public static Pi2DocumentReviewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view.
    int id;
    // Each lookup breaks out of this block on null; reaching the block's end means all ten views
    // were found.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.camera_button;
      Button cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.close_x;
      ImageView closeX = ViewBindings.findChildViewById(rootView, id);
      if (closeX == null) {
        break missingId;
      }

      id = R.id.review_item_list;
      RecyclerView reviewItemList = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemList == null) {
        break missingId;
      }

      id = R.id.screen;
      View screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_button;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The root is not looked up by id; it must itself be a CoordinatorLayout, or the cast throws
      // ClassCastException.
      return new Pi2DocumentReviewBinding((CoordinatorLayout) rootView, backArrow, body, bottomSheet,
          cameraButton, closeX, reviewItemList, screen, submitButton, title, uploadButton);
    }
    // Only reached after a break. getResourceName gives the full "package:id/name" form, so a
    // missing bottom sheet is reported with its bottom_sheet entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
