/*
 * Resolves the item_link_your_account layout into a binding holding its ConstraintLayout root, one
 * AppCompatImageView and two TextViews. inflate creates the view tree and forwards it to bind, the
 * single place where children are found and checked. Because the constructor is private, any
 * instance in hand has all four references set, so callers need no null checks on the fields.
 */
package com.cydatia.imhapi.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.bank.R;

public final class ItemLinkYourAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView linkYourAccountImageView;

  @NonNull
  public final TextView subTitleLinkYourAccountTextView;

  @NonNull
  public final TextView titleLinkYourAccountTextView;

  /**
   * Callable only from bind, after every lookup has returned a non-null view.
   */
  private ItemLinkYourAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView linkYourAccountImageView,
      @NonNull TextView subTitleLinkYourAccountTextView,
      @NonNull TextView titleLinkYourAccountTextView) {
    this.rootView = rootView;
    this.linkYourAccountImageView = linkYourAccountImageView;
    this.subTitleLinkYourAccountTextView = subTitleLinkYourAccountTextView;
    this.titleLinkYourAccountTextView = titleLinkYourAccountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the view is added to parent only when asked, and
    // that requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_link_your_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkYourAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order: image view, subtitle, title. With the title missing, the first
    // two pass, id becomes R.id.title_link_your_account_text_view, and the exception reads the
    // message prefix followed by that id's full resource name.
    missingId: {
      id = R.id.link_your_account_image_view;
      AppCompatImageView linkYourAccountImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkYourAccountImageView == null) {
        break missingId;
      }

      id = R.id.sub_title_link_your_account_text_view;
      TextView subTitleLinkYourAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLinkYourAccountTextView == null) {
        break missingId;
      }

      id = R.id.title_link_your_account_text_view;
      TextView titleLinkYourAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleLinkYourAccountTextView == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the root is not a ConstraintLayout,
      // even when all children were found.
      return new ItemLinkYourAccountBinding((ConstraintLayout) rootView,
          linkYourAccountImageView, subTitleLinkYourAccountTextView, titleLinkYourAccountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
