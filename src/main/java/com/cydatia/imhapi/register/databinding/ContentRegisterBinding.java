/*
 * Binds the register content layout: two Buttons, a Guideline, a LinearProgressIndicator and a
 * ViewPager2 under a ConstraintLayout root. It can be inflated from R.layout.content_register on
 * its own. ActivityRegisterBinding also reaches it through bind on the included view. bind
 * requires all five children and reports the first one it cannot find.
 */
package com.cydatia.imhapi.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cydatia.imhapi.register.R;

/**
 * Fields are final and set only by the private constructor, so a binding always points at the
 * views of a single inflated tree.
 */
public final class ContentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button continueButton;

  /**
   * A Guideline is a layout helper view with no visible content. It is still required here, and
   * its absence fails bind like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ViewPager2 registerViewPager;

  private ContentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull Button continueButton, @NonNull Guideline guideline,
      @NonNull LinearProgressIndicator progressBar, @NonNull ViewPager2 registerViewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.registerViewPager = registerViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root use the parent's layout params,
    // and addView attaches it afterwards only when asked.
    View root = inflater.inflate(R.layout.content_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in order back_button, continue_button, guideline, progress_bar,
      // register_view_pager. If only progress_bar is missing, the message names it and
      // register_view_pager is never looked up.
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.register_view_pager;
      ViewPager2 registerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (registerViewPager == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ContentRegisterBinding((ConstraintLayout) rootView, backButton, continueButton,
          guideline, progressBar, registerViewPager);
    }
    // getResourceName maps the id kept from the failed step to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
