/*
 * Binds the pi2_ui_2fa_auth layout, whose ConstraintLayout root must contain four TextInputLayout
 * children with IDs first, second, third and fourth. inflate creates the layout and hands the root
 * to bind, and bind can also be called on a root inflated elsewhere. Lookups run in the order
 * first, fourth, second, third. The first absent ID is named in a NullPointerException.
 */
package com.jalrador.sdk2.inquiry.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrador.sdk2.inquiry.ui.R;

public final class Pi2Ui2faAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout first;

  @NonNull
  public final TextInputLayout fourth;

  @NonNull
  public final TextInputLayout second;

  @NonNull
  public final TextInputLayout third;

  private Pi2Ui2faAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout first, @NonNull TextInputLayout fourth,
      @NonNull TextInputLayout second, @NonNull TextInputLayout third) {
    this.rootView = rootView;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2Ui2faAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2Ui2faAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pi2_ui_2fa_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2Ui2faAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id set to the missing ID. Example: with first present but
    // fourth absent, the message names fourth, and second and third are never looked up.
    missingId: {
      id = R.id.first;
      TextInputLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      TextInputLayout fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.second;
      TextInputLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      TextInputLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a wrong root
      // type surfaces here as ClassCastException, not as a missing-ID error.
      return new Pi2Ui2faAuthBinding((ConstraintLayout) rootView, first, fourth, second, third);
    }
    // Converts the failed ID into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
