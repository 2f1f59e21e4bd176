/*
 * Holds direct references to the views of the Kambista banner layout: a ConstraintLayout root with
 * a Lottie animation, a title and a subtitle. The inflate overloads inflate the layout and hand it
 * to bind. bind checks that each child id exists before building the object, so the public fields
 * are never null once an instance exists. The root view also fills the container field.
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

public final class BannerKambistaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView kambistaAnimationView;

  /**
   * This is the root itself, not a child: bind casts rootView into this field and into rootView.
   */
  @NonNull
  public final ConstraintLayout kambistaContainer;

  @NonNull
  public final TextView kambistaSubTitleTextView;

  @NonNull
  public final TextView kambistaTitleTextView;

  private BannerKambistaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView kambistaAnimationView,
      @NonNull ConstraintLayout kambistaContainer, @NonNull TextView kambistaSubTitleTextView,
      @NonNull TextView kambistaTitleTextView) {
    this.rootView = rootView;
    this.kambistaAnimationView = kambistaAnimationView;
    this.kambistaContainer = kambistaContainer;
    this.kambistaSubTitleTextView = kambistaSubTitleTextView;
    this.kambistaTitleTextView = kambistaTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerKambistaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-specific layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerKambistaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. If attachToParent is true, parent must be
    // non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.banner_kambista, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerKambistaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // The animation lookup runs before the root cast. So a root that is not a ConstraintLayout but
    // lacks the animation view reports the missing id instead of throwing ClassCastException.
    missingId: {
      id = R.id.kambista_animation_view;
      LottieAnimationView kambistaAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (kambistaAnimationView == null) {
        break missingId;
      }

      // Any root that has the animation view but is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout kambistaContainer = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a layout with neither text view reports
      // kambista_sub_title_text_view, the earlier one in this order.
      id = R.id.kambista_sub_title_text_view;
      TextView kambistaSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kambistaSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.kambista_title_text_view;
      TextView kambistaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kambistaTitleTextView == null) {
        break missingId;
      }

      return new BannerKambistaBinding((ConstraintLayout) rootView, kambistaAnimationView,
          kambistaContainer, kambistaSubTitleTextView, kambistaTitleTextView);
    }
    // Only the first missing id is reported; the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
