/*
 * Holds direct references to the views of the prize banner layout: a ConstraintLayout root with a
 * Lottie animation, a title and a subtitle. Both inflate overloads feed the inflated root to bind.
 * bind resolves each child by id once and throws if one is absent, so a built instance always has
 * all fields set. The root view also fills the container field.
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

public final class BannerPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView prizeAnimationView;

  /**
   * This is the same view as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout prizeContainer;

  @NonNull
  public final TextView prizeSubTitleTextView;

  @NonNull
  public final TextView prizeTitleTextView;

  private BannerPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView prizeAnimationView,
      @NonNull ConstraintLayout prizeContainer, @NonNull TextView prizeSubTitleTextView,
      @NonNull TextView prizeTitleTextView) {
    this.rootView = rootView;
    this.prizeAnimationView = prizeAnimationView;
    this.prizeContainer = prizeContainer;
    this.prizeSubTitleTextView = prizeSubTitleTextView;
    this.prizeTitleTextView = prizeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attaching happens separately, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPrizeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // The lookups run animation, subtitle, title; id tracks the current one so the break reports
    // the first absent view. With only the title missing, the message names prize_title_text_view.
    missingId: {
      id = R.id.prize_animation_view;
      LottieAnimationView prizeAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (prizeAnimationView == null) {
        break missingId;
      }

      // Casting after the animation lookup means a wrong root type throws ClassCastException only
      // if the animation view was found.
      ConstraintLayout prizeContainer = (ConstraintLayout) rootView;

      id = R.id.prize_sub_title_text_view;
      TextView prizeSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.prize_title_text_view;
      TextView prizeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitleTextView == null) {
        break missingId;
      }

      return new BannerPrizeBinding((ConstraintLayout) rootView, prizeAnimationView, prizeContainer,
          prizeSubTitleTextView, prizeTitleTextView);
    }
    // This is reached only through a break, with id still holding the failed lookup; the message
    // carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
