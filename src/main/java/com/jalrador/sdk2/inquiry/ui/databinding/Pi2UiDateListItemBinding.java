/*
 * Wraps the pi2_ui_date_list_item layout, whose root is itself a TextView, so there are no child
 * views to find and getRoot returns that TextView.
 */
package com.jalrador.sdk2.inquiry.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.ui.R;

public final class Pi2UiDateListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private Pi2UiDateListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiDateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiDateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the root is attached by addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pi2_ui_date_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiDateListItemBinding bind(@NonNull View rootView) {
    // With no ID lookups there is no missing-view path. The only checks are this explicit null
    // test and the cast below, which throws ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Pi2UiDateListItemBinding((TextView) rootView);
  }
}
