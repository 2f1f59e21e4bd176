/*
 * Holds typed references to the views of the pi2_governmentid_choose_capture_method layout so
 * callers need no per-view lookups. Both inflate overloads funnel into bind, which resolves each
 * required child by ID in a fixed order and either builds the holder or throws naming the first
 * absent view. Every field is set once in the constructor and never reassigned.
 */
package com.jalrador.sdk2.inquiry.governmentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalrador.sdk2.inquiry.governmentid.R;

/**
 * Instances come only from bind, since the constructor is private; the root given to bind must be
 * a ConstraintLayout because it is cast without a check.
 */
public final class Pi2GovernmentidChooseCaptureMethodBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton cameraButton;

  @NonNull
  public final ImageView closeX;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ImageView idFront;

  @NonNull
  public final CardView imageViewContainer;

  @NonNull
  public final TextView title;

  /**
   * Held even though a Barrier draws nothing, so bind still fails if the layout no longer contains
   * it.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Button uploadButton;

  private Pi2GovernmentidChooseCaptureMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView body, @NonNull MaterialButton cameraButton,
      @NonNull ImageView closeX, @NonNull ImageView idBack, @NonNull ImageView idFront,
      @NonNull CardView imageViewContainer, @NonNull TextView title, @NonNull Barrier topBarrier,
      @NonNull Button uploadButton) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.body = body;
    this.cameraButton = cameraButton;
    this.closeX = closeX;
    this.idBack = idBack;
    this.idFront = idFront;
    this.imageViewContainer = imageViewContainer;
    this.title = title;
    this.topBarrier = topBarrier;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2GovernmentidChooseCaptureMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2GovernmentidChooseCaptureMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching; attaching is done by hand below so bind receives the same root either way.
    View root = inflater.inflate(R.layout.pi2_governmentid_choose_capture_method, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2GovernmentidChooseCaptureMethodBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    // Falling out of this block, rather than returning, leads to the throw below with id still
    // holding the ID of the lookup that failed.
    missingId: {
      id = R.id.back_arrow;
      // findChildViewById searches the root's descendants, not the root view itself.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.camera_button;
      MaterialButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.close_x;
      ImageView closeX = ViewBindings.findChildViewById(rootView, id);
      if (closeX == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_front;
      ImageView idFront = ViewBindings.findChildViewById(rootView, id);
      if (idFront == null) {
        break missingId;
      }

      id = R.id.image_view_container;
      CardView imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.upload_button;
      Button uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // Order of checks decides the message: if both body and title are absent, body is reported,
      // because it is checked second and title eighth.
      return new Pi2GovernmentidChooseCaptureMethodBinding((ConstraintLayout) rootView, backArrow,
          body, cameraButton, closeX, idBack, idFront, imageViewContainer, title, topBarrier,
          uploadButton);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
