/*
 * Binds layout_hapi_edit_text, a ConstraintLayout root holding an edit text, two image views and
 * two plain views, to typed fields. inflate ends in bind, which looks up click_view, edit_text,
 * icon_image_view, line and pwd_image_view in that order and throws a NullPointerException naming
 * the first one not found. contentLayout is not a child lookup: it is the root itself, so
 * contentLayout and getRoot return the same object.
 */
package com.cydatia.imhapi.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.component.R;

public final class LayoutHapiEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clickView and line are typed as plain View, which gives callers only the base View API.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView pwdImageView;

  /**
   * Private; bind supplies rootView twice, once as the root and once as contentLayout.
   */
  private LayoutHapiEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatEditText editText,
      @NonNull AppCompatImageView iconImageView, @NonNull View line,
      @NonNull AppCompatImageView pwdImageView) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.iconImageView = iconImageView;
    this.line = line;
    this.pwdImageView = pwdImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHapiEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHapiEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so bind receives the inflated root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hapi_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHapiEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      // The cast sits after the click_view lookup, so a missing click_view is reported before a
      // wrong root type could raise ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pwd_image_view;
      AppCompatImageView pwdImageView = ViewBindings.findChildViewById(rootView, id);
      if (pwdImageView == null) {
        break missingId;
      }

      return new LayoutHapiEditTextBinding((ConstraintLayout) rootView, clickView, contentLayout,
          editText, iconImageView, line, pwdImageView);
    }
    // Runs only after a break, when id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
