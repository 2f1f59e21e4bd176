/*
 * Binds the pi2_camera_preview layout to typed fields. inflate builds the views, and bind checks
 * that the root is a FrameLayout holding a PreviewView with id preview_view. The root is kept as
 * both rootView and container.
 */
package com.jalrador.sdk2.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.camera.R;

public final class Pi2CameraPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PreviewView previewView;

  private Pi2CameraPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.container = container;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the views are built first. The root is then
    // added by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pi2_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2CameraPreviewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the preview view is missing.
    int id;
    missingId: {
      // This cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new Pi2CameraPreviewBinding((FrameLayout) rootView, container, previewView);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
