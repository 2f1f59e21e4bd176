/*
 * Binds layout_chart_marker_view, a ConstraintLayout holding four text views and one image view,
 * to typed fields. Inflation always routes into bind, which looks up balance, date,
 * iconPercentage, percentage and titleBalance in that order. It stops at the first one not found
 * and throws a NullPointerException naming it. A successful bind returns a binding whose fields
 * all reference views inside the given root.
 */
package com.cydatia.imhapi.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.chart.R;

public final class LayoutChartMarkerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView iconPercentage;

  @NonNull
  public final AppCompatTextView percentage;

  @NonNull
  public final AppCompatTextView titleBalance;

  /**
   * Only bind calls this, after confirming that each child exists.
   */
  private LayoutChartMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balance, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView iconPercentage, @NonNull AppCompatTextView percentage,
      @NonNull AppCompatTextView titleBalance) {
    this.rootView = rootView;
    this.balance = balance;
    this.date = date;
    this.iconPercentage = iconPercentage;
    this.percentage = percentage;
    this.titleBalance = titleBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, so inflation here only borrows layout params from it. Passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_chart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balance;
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iconPercentage;
      AppCompatImageView iconPercentage = ViewBindings.findChildViewById(rootView, id);
      if (iconPercentage == null) {
        break missingId;
      }

      id = R.id.percentage;
      AppCompatTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.titleBalance;
      AppCompatTextView titleBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleBalance == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ConstraintLayout. Any other type throws
      // ClassCastException here, even though every child was found.
      return new LayoutChartMarkerViewBinding((ConstraintLayout) rootView, balance, date,
          iconPercentage, percentage, titleBalance);
    }
    // Resolves the failing ID to its full package:type/name resource name, so a missing date view
    // is reported with id/date in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
