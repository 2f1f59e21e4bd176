/*
 * Holds typed references to the seven views of the selfie overlay layout: the blinds, circle mask,
 * hint animation and image, two overlay views and the progress arc. Because the layout merges into
 * its parent, inflate always attaches to the given parent and binds the parent itself as root.
 * bind may also be given a parent that already holds the merged views. Lookups run in a fixed
 * order, and the first missing view stops binding with an exception.
 */
package com.jalrador.sdk2.inquiry.selfie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.selfie.R;
import com.jalrador.sdk2.inquiry.selfie.view.CircleMaskView;
import com.jalrador.sdk2.inquiry.selfie.view.ProgressArcView;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

/**
 * Typed view references for the pi2_selfie_overlay layout, a merge layout inflated into its
 * parent, which becomes the root.
 */
public final class Pi2SelfieOverlayBinding implements ViewBinding {
  /**
   * The parent the layout merged into, not a view of the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View blindsView;

  @NonNull
  public final CircleMaskView circleMask;

  @NonNull
  public final ThemeableLottieAnimationView hintAnimation;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final View hintOverlayView;

  @NonNull
  public final View imageOverlayView;

  @NonNull
  public final ProgressArcView progressArc;

  private Pi2SelfieOverlayBinding(@NonNull View rootView, @NonNull View blindsView,
      @NonNull CircleMaskView circleMask, @NonNull ThemeableLottieAnimationView hintAnimation,
      @NonNull ImageView hintImage, @NonNull View hintOverlayView, @NonNull View imageOverlayView,
      @NonNull ProgressArcView progressArc) {
    this.rootView = rootView;
    this.blindsView = blindsView;
    this.circleMask = circleMask;
    this.hintAnimation = hintAnimation;
    this.hintImage = hintImage;
    this.hintOverlayView = hintOverlayView;
    this.imageOverlayView = imageOverlayView;
    this.progressArc = progressArc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2SelfieOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout must be inflated into a parent and attached to it, so the parent is required
    // and becomes the root.
    inflater.inflate(R.layout.pi2_selfie_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static Pi2SelfieOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.blinds_view;
      View blindsView = ViewBindings.findChildViewById(rootView, id);
      if (blindsView == null) {
        break missingId;
      }

      id = R.id.circle_mask;
      CircleMaskView circleMask = ViewBindings.findChildViewById(rootView, id);
      if (circleMask == null) {
        break missingId;
      }

      id = R.id.hint_animation;
      ThemeableLottieAnimationView hintAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hintAnimation == null) {
        break missingId;
      }

      id = R.id.hint_image;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.hint_overlay_view;
      View hintOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (hintOverlayView == null) {
        break missingId;
      }

      id = R.id.image_overlay_view;
      View imageOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlayView == null) {
        break missingId;
      }

      id = R.id.progress_arc;
      ProgressArcView progressArc = ViewBindings.findChildViewById(rootView, id);
      if (progressArc == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their view.
      return new Pi2SelfieOverlayBinding(rootView, blindsView, circleMask, hintAnimation,
          hintImage, hintOverlayView, imageOverlayView, progressArc);
    }
    // getResourceName turns the missing id into its resource name for the NullPointerException's
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
