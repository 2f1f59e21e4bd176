/*
 * Holds typed references to the prize layout's root ConstraintLayout and its four TextViews, so
 * callers do not repeat id lookups. Both inflate methods build the tree from R.layout.layout_prize
 * and hand it to bind. bind resolves each child by id and either returns the binding or throws,
 * naming the first id it could not find.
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

public final class LayoutPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout prizeContentLayout;

  @NonNull
  public final TextView winSubTitle1;

  @NonNull
  public final TextView winSubTitleTextView;

  @NonNull
  public final TextView winTitle1;

  @NonNull
  public final TextView winTitleTextView;

  private LayoutPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout prizeContentLayout, @NonNull TextView winSubTitle1,
      @NonNull TextView winSubTitleTextView, @NonNull TextView winTitle1,
      @NonNull TextView winTitleTextView) {
    this.rootView = rootView;
    this.prizeContentLayout = prizeContentLayout;
    this.winSubTitle1 = winSubTitle1;
    this.winSubTitleTextView = winSubTitleTextView;
    this.winTitle1 = winTitle1;
    this.winTitleTextView = winTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root takes its layout params from it. Attaching
    // is left false here and done by addView below, and bind then reads the finished tree.
    View root = inflater.inflate(R.layout.layout_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrizeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, and the
    // code after the block reports it. For example, if win_sub_title_1 is found but
    // win_sub_title_text_view is not, id ends as R.id.win_sub_title_text_view and the two title
    // lookups never run.
    missingId: {
      // The root is cast before any child is checked, so a root that is not a ConstraintLayout
      // fails with ClassCastException first.
      ConstraintLayout prizeContentLayout = (ConstraintLayout) rootView;

      id = R.id.win_sub_title_1;
      TextView winSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (winSubTitle1 == null) {
        break missingId;
      }

      id = R.id.win_sub_title_text_view;
      TextView winSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (winSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.win_title_1;
      TextView winTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (winTitle1 == null) {
        break missingId;
      }

      id = R.id.win_title_text_view;
      TextView winTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (winTitleTextView == null) {
        break missingId;
      }

      return new LayoutPrizeBinding((ConstraintLayout) rootView, prizeContentLayout, winSubTitle1,
          winSubTitleTextView, winTitle1, winTitleTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
