/*
 * Binds the low-space government ID review layout. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks up each required child by id and returns an object
 * holding typed references to them, or throws an exception naming the first id it could not find.
 * The root view also serves as the camera view.
 */
package com.jalrador.sdk2.inquiry.governmentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.governmentid.R;

public final class Pi2GovernmentidReviewLowSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root to fill both fields, so changes made
   * through one are seen through the other.
   */
  @NonNull
  public final ConstraintLayout cameraView;

  @NonNull
  public final LinearLayout disclaimerView;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView overlayGuide;

  @NonNull
  public final ConstraintLayout overlayHint;

  @NonNull
  public final ImageView reviewImage;

  /**
   * Private, so instances come only from bind, and only after every child view was found.
   */
  private Pi2GovernmentidReviewLowSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraView, @NonNull LinearLayout disclaimerView,
      @NonNull View overlay, @NonNull ImageView overlayGuide,
      @NonNull ConstraintLayout overlayHint, @NonNull ImageView reviewImage) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.disclaimerView = disclaimerView;
    this.overlay = overlay;
    this.overlayGuide = overlayGuide;
    this.overlayHint = overlayHint;
    this.reviewImage = reviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2GovernmentidReviewLowSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2GovernmentidReviewLowSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the add happens in the next step; a true attachToParent needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.pi2_governmentid_review_low_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2GovernmentidReviewLowSpaceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout cameraView = (ConstraintLayout) rootView;

      id = R.id.disclaimer_view;
      // Lookups run in a fixed order, and the first null leaves the block, so only that one id is
      // ever reported.
      LinearLayout disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlay_guide;
      ImageView overlayGuide = ViewBindings.findChildViewById(rootView, id);
      if (overlayGuide == null) {
        break missingId;
      }

      id = R.id.overlay_hint;
      ConstraintLayout overlayHint = ViewBindings.findChildViewById(rootView, id);
      if (overlayHint == null) {
        break missingId;
      }

      id = R.id.review_image;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView is passed twice, once as the root and
      // once as cameraView.
      return new Pi2GovernmentidReviewLowSpaceBinding((ConstraintLayout) rootView, cameraView,
          disclaimerView, overlay, overlayGuide, overlayHint, reviewImage);
    }
    // Runs only after a break, while id still holds the failed lookup's id; for example, if
    // disclaimer_view and overlay are found but overlay_guide is not, the message names
    // overlay_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
