/*
 * Binds the pi2_ui_horizontal_stack layout, whose ConstraintLayout root must contain two Guideline
 * children, left_guideline and right_guideline. inflate inflates the layout and calls bind, and
 * bind may also be called on a root inflated elsewhere. bind checks the left guideline first, then
 * the right, and throws a NullPointerException naming the first one missing.
 */
package com.jalrador.sdk2.inquiry.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.ui.R;

public final class Pi2UiHorizontalStackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is an invisible ConstraintLayout helper; moving it through this reference moves
   * every view constrained to it.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  private Pi2UiHorizontalStackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiHorizontalStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiHorizontalStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is attached separately, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pi2_ui_horizontal_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiHorizontalStackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a root with left_guideline but no right_guideline leaves id as
      // R.id.right_guideline at the break, so the message names right_guideline.
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than a missing-ID error.
      return new Pi2UiHorizontalStackBinding((ConstraintLayout) rootView, leftGuideline,
          rightGuideline);
    }
    // Resolves the missing ID's full resource name for the message; an ID unknown to the root's
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
