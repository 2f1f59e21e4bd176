/*
 * Binds item_history, a ConstraintLayout root with a title and a description text view. Instances
 * are created through bind, either directly or after inflate. bind checks both children and throws
 * NullPointerException naming the first one missing.
 */
package com.cydatia.imhapi.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.referral.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyDescriptionTextView;

  @NonNull
  public final TextView historyTitleTextView;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyDescriptionTextView, @NonNull TextView historyTitleTextView) {
    this.rootView = rootView;
    this.historyDescriptionTextView = historyDescriptionTextView;
    this.historyTitleTextView = historyTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not turned into parent
    // layout parameters, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false keeps its layout parameters on the root while
    // leaving it unattached.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The description is checked before the title, so if both are absent only
      // history_description_text_view is reported.
      id = R.id.history_description_text_view;
      TextView historyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.history_title_text_view;
      TextView historyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleTextView == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemHistoryBinding((ConstraintLayout) rootView, historyDescriptionTextView,
          historyTitleTextView);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
