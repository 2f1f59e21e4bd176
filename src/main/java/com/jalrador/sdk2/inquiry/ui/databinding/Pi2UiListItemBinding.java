/*
 * Binds the pi2_ui_list_item layout, a ConstraintLayout root holding one label TextView, to typed
 * fields. Both inflate methods end in bind, which looks up the label by resource ID and throws a
 * NullPointerException naming that ID when it is absent, so a binding always has its label.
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

import com.jalrador.sdk2.inquiry.ui.R;

public final class Pi2UiListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewInputSelectListItemLabel;

  private Pi2UiListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewInputSelectListItemLabel) {
    this.rootView = rootView;
    this.textviewInputSelectListItemLabel = textviewInputSelectListItemLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; attaching is done by
    // hand below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.pi2_ui_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set, so the code below can
    // report the missing view.
    missingId: {
      id = R.id.textview_input_select_list_item_label;
      TextView textviewInputSelectListItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewInputSelectListItemLabel == null) {
        break missingId;
      }

      // The root is cast, not looked up, and throws ClassCastException if it is not a
      // ConstraintLayout.
      return new Pi2UiListItemBinding((ConstraintLayout) rootView,
          textviewInputSelectListItemLabel);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
