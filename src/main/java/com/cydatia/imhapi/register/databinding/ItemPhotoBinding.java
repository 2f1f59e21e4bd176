/*
 * Wraps one inflated item_photo layout and exposes its views as final fields. inflate creates the
 * view tree and hands it to bind. bind looks up each required child by id and builds the binding
 * only if all of them are found; otherwise it throws, naming the first missing id. The root is a
 * ConstraintLayout and also serves as containerLayout.
 */
package com.cydatia.imhapi.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.register.R;

/**
 * Binds item_photo: the question text, the picked photo and the take / select picture buttons.
 */
public final class ItemPhotoBinding implements ViewBinding {
  /**
   * The same object as containerLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final ImageView selectPictureImageView;

  @NonNull
  public final ImageView takePictureImageView;

  @NonNull
  public final TextView valueTextView;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView photoImageView,
      @NonNull ImageView selectPictureImageView, @NonNull ImageView takePictureImageView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.photoImageView = photoImageView;
    this.selectPictureImageView = selectPictureImageView;
    this.takePictureImageView = takePictureImageView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor; id still
    // holds the id that failed.
    missingId: {
      // The root itself, cast directly; a root of another type throws ClassCastException before
      // any child is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Children are checked in this order, so when several are missing the message names the
      // first of them in this order.
      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.select_picture_image_view;
      ImageView selectPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectPictureImageView == null) {
        break missingId;
      }

      id = R.id.take_picture_image_view;
      ImageView takePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (takePictureImageView == null) {
        break missingId;
      }

      id = R.id.value_text_view;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ItemPhotoBinding((ConstraintLayout) rootView, containerLayout, photoImageView,
          selectPictureImageView, takePictureImageView, valueTextView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
