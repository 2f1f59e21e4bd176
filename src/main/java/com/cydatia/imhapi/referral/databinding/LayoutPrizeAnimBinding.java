/*
 * Binds layout_prize_anim, a ConstraintLayout root holding a LottieAnimationView, accept and share
 * buttons, and title and description text views. bind is reached directly or through either
 * inflate overload. It resolves the five children in field order and returns a binding only when
 * all are present, otherwise it throws NullPointerException naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cydatia.imhapi.referral.R;

public final class LayoutPrizeAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is kept; loading or playing an animation on it is left to whoever holds the
   * binding.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button prizeAcceptButton;

  @NonNull
  public final TextView prizeDescriptionTextView;

  @NonNull
  public final Button prizeShareButton;

  @NonNull
  public final TextView prizeTitleTextView;

  private LayoutPrizeAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button prizeAcceptButton,
      @NonNull TextView prizeDescriptionTextView, @NonNull Button prizeShareButton,
      @NonNull TextView prizeTitleTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.prizeAcceptButton = prizeAcceptButton;
    this.prizeDescriptionTextView = prizeDescriptionTextView;
    this.prizeShareButton = prizeShareButton;
    this.prizeTitleTextView = prizeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrizeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent layout parameters and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrizeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives this layout's ConstraintLayout root.
    View root = inflater.inflate(R.layout.layout_prize_anim, parent, false);
    // When true, parent must be non-null, since addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrizeAnimBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The animation view is checked first, so it is the id reported when it and any later view
      // are both absent.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.prize_accept_button;
      Button prizeAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (prizeAcceptButton == null) {
        break missingId;
      }

      // The same id names are also looked up by ItemPrizeBinding, but each bind only searches
      // beneath the root it is given, so the two layouts do not interfere.
      id = R.id.prize_description_text_view;
      TextView prizeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.prize_share_button;
      Button prizeShareButton = ViewBindings.findChildViewById(rootView, id);
      if (prizeShareButton == null) {
        break missingId;
      }

      id = R.id.prize_title_text_view;
      TextView prizeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitleTextView == null) {
        break missingId;
      }

      // Every local is non-null here; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutPrizeAnimBinding((ConstraintLayout) rootView, animationView,
          prizeAcceptButton, prizeDescriptionTextView, prizeShareButton, prizeTitleTextView);
    }
    // Reached only through a break, so id names the first absent child, for instance
    // prize_share_button when only the share button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
