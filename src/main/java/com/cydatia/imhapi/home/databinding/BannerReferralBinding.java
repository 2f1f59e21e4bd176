/*
 * Holds direct references to the views of the referral banner layout: a ConstraintLayout root with
 * a Lottie animation, a title and a subtitle. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up the children by id in a fixed order and builds the object only
 * when all are present. The root doubles as the container field.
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

public final class BannerReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView referralAnimationView;

  /**
   * This is the root view itself, cast in bind, so it is identical to rootView rather than a
   * child.
   */
  @NonNull
  public final ConstraintLayout referralContainer;

  @NonNull
  public final TextView referralSubTitleTextView;

  @NonNull
  public final TextView referralTitleTextView;

  private BannerReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView referralAnimationView,
      @NonNull ConstraintLayout referralContainer, @NonNull TextView referralSubTitleTextView,
      @NonNull TextView referralTitleTextView) {
    this.rootView = rootView;
    this.referralAnimationView = referralAnimationView;
    this.referralContainer = referralContainer;
    this.referralSubTitleTextView = referralSubTitleTextView;
    this.referralTitleTextView = referralTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflated root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives matching layout params without attaching. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.banner_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerReferralBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // The order is animation, subtitle, title, and id is updated before each step. A layout
    // lacking the animation and the title reports referral_animation_view, since the break happens
    // at the first gap.
    missingId: {
      id = R.id.referral_animation_view;
      LottieAnimationView referralAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (referralAnimationView == null) {
        break missingId;
      }

      // The cast happens after the animation lookup, so a non-ConstraintLayout root fails here
      // only when that view exists.
      ConstraintLayout referralContainer = (ConstraintLayout) rootView;

      id = R.id.referral_sub_title_text_view;
      TextView referralSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (referralSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.referral_title_text_view;
      TextView referralTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (referralTitleTextView == null) {
        break missingId;
      }

      return new BannerReferralBinding((ConstraintLayout) rootView, referralAnimationView,
          referralContainer, referralSubTitleTextView, referralTitleTextView);
    }
    // The resource name is in package:id/entry form, which shows which declared id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
