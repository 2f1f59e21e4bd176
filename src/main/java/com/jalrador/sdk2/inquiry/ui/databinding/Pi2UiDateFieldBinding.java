/*
 * Binds the pi2_ui_date_field layout: a ConstraintLayout root holding a TextView label and three
 * TextInputLayout fields for day, month and year. inflate inflates the layout and passes the root
 * to bind. bind resolves the four children by ID in that order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.jalrador.sdk2.inquiry.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrador.sdk2.inquiry.ui.R;

public final class Pi2UiDateFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextInputLayout day;

  @NonNull
  public final TextInputLayout month;

  @NonNull
  public final TextInputLayout year;

  private Pi2UiDateFieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateLabel,
      @NonNull TextInputLayout day, @NonNull TextInputLayout month,
      @NonNull TextInputLayout year) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.day = day;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiDateFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiDateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to build layout params; attaching is left to addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.pi2_ui_date_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiDateFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a layout with date_label and day but no month breaks at the month check, so id
      // holds R.id.month and year is never searched for.
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.day;
      // A view with this ID that is not a TextInputLayout fails the implicit cast with
      // ClassCastException instead of reaching the null check.
      TextInputLayout day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      TextInputLayout month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      TextInputLayout year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root cast means bind must receive this
      // layout's ConstraintLayout root, not one of its children.
      return new Pi2UiDateFieldBinding((ConstraintLayout) rootView, dateLabel, day, month, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
