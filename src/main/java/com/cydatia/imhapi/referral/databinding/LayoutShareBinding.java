/*
 * Binds the share layout: its root ConstraintLayout, three TextViews and a copy Button. The
 * inflate overloads load R.layout.layout_share, optionally attach it to a parent, then call bind.
 * bind looks up the four children in a fixed order and stops at the first one missing, turning its
 * id into an exception message.
 */
package com.cydatia.imhapi.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.referral.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final and fixed
 * to one view tree.
 */
public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final TextView referralCodeTitle;

  @NonNull
  public final TextView referralCodeValue;

  @NonNull
  public final Button referralCopyButton;

  /**
   * This is the root view itself rather than a child; bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout shareContentLayout;

  private LayoutShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView referralCode,
      @NonNull TextView referralCodeTitle, @NonNull TextView referralCodeValue,
      @NonNull Button referralCopyButton, @NonNull ConstraintLayout shareContentLayout) {
    this.rootView = rootView;
    this.referralCode = referralCode;
    this.referralCodeTitle = referralCodeTitle;
    this.referralCodeValue = referralCodeValue;
    this.referralCopyButton = referralCopyButton;
    this.shareContentLayout = shareContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order: referral_code, referral_code_title,
    // referral_code_value, referral_copy_button. Only the first absent id is reported, because the
    // break skips the rest.
    missingId: {
      id = R.id.referral_code;
      TextView referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.referral_code_title;
      TextView referralCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeTitle == null) {
        break missingId;
      }

      id = R.id.referral_code_value;
      TextView referralCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeValue == null) {
        break missingId;
      }

      id = R.id.referral_copy_button;
      Button referralCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (referralCopyButton == null) {
        break missingId;
      }

      // Unlike the prize binding, the root is cast only after all four children are found. A wrong
      // root type therefore surfaces as ClassCastException only when no child is missing.
      ConstraintLayout shareContentLayout = (ConstraintLayout) rootView;

      return new LayoutShareBinding((ConstraintLayout) rootView, referralCode, referralCodeTitle,
          referralCodeValue, referralCopyButton, shareContentLayout);
    }
    // id keeps the value set just before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
