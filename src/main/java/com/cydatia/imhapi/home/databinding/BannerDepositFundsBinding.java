/*
 * Holds direct references to the views of the deposit-funds banner layout: a ConstraintLayout root
 * with a title, a subtitle and a Lottie wallet animation. Both inflate overloads end in bind. bind
 * looks up each child once by id and passes the results to the private constructor, so callers
 * read the public fields instead of searching the view tree again. The root view also serves as
 * the container field.
 */
package com.cydatia.imhapi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cydatia.imhapi.home.R;

public final class BannerDepositFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields; it is
   * not a separate child.
   */
  @NonNull
  public final ConstraintLayout depositFundsContainer;

  @NonNull
  public final TextView depositSubTitleTextView;

  @NonNull
  public final TextView depositTitleTextView;

  @NonNull
  public final LottieAnimationView walletAnimationView;

  private BannerDepositFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout depositFundsContainer,
      @NonNull TextView depositSubTitleTextView, @NonNull TextView depositTitleTextView,
      @NonNull LottieAnimationView walletAnimationView) {
    this.rootView = rootView;
    this.depositFundsContainer = depositFundsContainer;
    this.depositSubTitleTextView = depositSubTitleTextView;
    this.depositTitleTextView = depositTitleTextView;
    this.walletAnimationView = walletAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDepositFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDepositFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent's type
    // without attaching the view; attaching happens below. When attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.banner_deposit_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDepositFundsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    ConstraintLayout depositFundsContainer = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup in this fixed order, so a null result breaks out with id naming
    // the first missing view. For example, a layout missing both the subtitle and the title
    // reports deposit_sub_title_text_view.
    missingId: {
      id = R.id.deposit_sub_title_text_view;
      TextView depositSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (depositSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.deposit_title_text_view;
      TextView depositTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (depositTitleTextView == null) {
        break missingId;
      }

      id = R.id.wallet_animation_view;
      LottieAnimationView walletAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (walletAnimationView == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. The root was already cast before the
      // block, so a root that is not a ConstraintLayout fails there, before any lookup.
      return new BannerDepositFundsBinding((ConstraintLayout) rootView, depositFundsContainer,
          depositSubTitleTextView, depositTitleTextView, walletAnimationView);
    }
    // getResourceName gives the full name in package:id/entry form, so the message names the id
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
