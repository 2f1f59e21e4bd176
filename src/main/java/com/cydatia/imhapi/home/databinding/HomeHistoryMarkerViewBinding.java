/*
 * Holds a direct reference to the single text view of the history marker layout, whose root is a
 * RelativeLayout. Both inflate overloads delegate to bind. bind verifies the text view exists
 * before constructing the object.
 */
package com.cydatia.imhapi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.home.R;

public final class HomeHistoryMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeHistoryTextView;

  private HomeHistoryMarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeHistoryTextView) {
    this.rootView = rootView;
    this.homeHistoryTextView = homeHistoryTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHistoryMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHistoryMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.home_history_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHistoryMarkerViewBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; the missing-id exception is thrown
    // right here, inline.
    int id = R.id.home_history_text_view;
    TextView homeHistoryTextView = ViewBindings.findChildViewById(rootView, id);
    if (homeHistoryTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The RelativeLayout cast comes after the lookup, so a wrong root type throws
    // ClassCastException only when the text view was found.
    return new HomeHistoryMarkerViewBinding((RelativeLayout) rootView, homeHistoryTextView);
  }
}
