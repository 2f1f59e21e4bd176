/*
 * Wraps the item_linked_account layout, made of a single TextView that is both root and
 * recentTransferItemTextView. inflate always ends in bind, which needs no child lookup: it rejects
 * null and casts.
 */
package com.cydatia.imhapi.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydatia.imhapi.bank.R;

public final class ItemLinkedAccountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same reference as rootView.
   */
  @NonNull
  public final TextView recentTransferItemTextView;

  private ItemLinkedAccountBinding(@NonNull TextView rootView,
      @NonNull TextView recentTransferItemTextView) {
    this.rootView = rootView;
    this.recentTransferItemTextView = recentTransferItemTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_linked_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReturnValueIgnored")
  public static ItemLinkedAccountBinding bind(@NonNull View rootView) {
    // The cast below lets null through, so this explicit check is what rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a TextView.
    TextView textView = (TextView) rootView;
    return new ItemLinkedAccountBinding((TextView) rootView, textView);
  }
}
