/*
 * Wraps the item_confirmation layout, which consists of one TextView serving as both root and
 * confirmationDescriptionTextView. Both inflate overloads produce the view and pass it to bind,
 * which checks for null and casts.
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

public final class ItemConfirmationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView; there is no separate child.
   */
  @NonNull
  public final TextView confirmationDescriptionTextView;

  private ItemConfirmationBinding(@NonNull TextView rootView,
      @NonNull TextView confirmationDescriptionTextView) {
    this.rootView = rootView;
    this.confirmationDescriptionTextView = confirmationDescriptionTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; attaching happens by hand, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReturnValueIgnored")
  public static ItemConfirmationBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null and no lookup would otherwise dereference the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails here with ClassCastException.
    TextView textView = (TextView) rootView;
    return new ItemConfirmationBinding((TextView) rootView, textView);
  }
}
