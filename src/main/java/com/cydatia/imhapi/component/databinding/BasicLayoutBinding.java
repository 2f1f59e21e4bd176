/*
 * Binds basic_layout, a ConstraintLayout with a title, a description, an icon and two buttons, to
 * typed fields. The inflate overloads feed into bind, which resolves the description, icon,
 * negative button, positive button and title in that order. It constructs the binding once all
 * five are found. The first ID that cannot be found ends the lookups and is reported by name
 * through a NullPointerException.
 */
package com.cydatia.imhapi.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cydatia.imhapi.component.R;

public final class BasicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  /**
   * Typed as plain Button while positiveButton is a MaterialButton, so only the Button API is
   * available here without a cast.
   */
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reachable only from bind, which passes views that have all been checked for null.
   */
  private BasicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull AppCompatImageView iconImageView,
      @NonNull Button negativeButton, @NonNull MaterialButton positiveButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view by itself, so the value passed to bind is the inflated
    // root and not parent.
    View root = inflater.inflate(R.layout.basic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      // The found view is cast to MaterialButton on assignment, so the positive_button view must
      // be a MaterialButton or a subclass of it. A plain Button under this ID throws
      // ClassCastException.
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BasicLayoutBinding((ConstraintLayout) rootView, descriptionTextView, iconImageView,
          negativeButton, positiveButton, titleTextView);
    }
    // id keeps the value from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
