/*
 * Wraps the pi2_ui_image_lottie layout, whose root is itself the LottieAnimationView, in a typed
 * binding. Both inflate methods inflate the layout and pass its root to bind, which only checks
 * and casts it, so getRoot and lottieView return the same view.
 */
package com.jalrador.sdk2.inquiry.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrador.sdk2.inquiry.ui.R;

public final class Pi2UiImageLottieBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  private Pi2UiImageLottieBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiImageLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiImageLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of parent; the root is attached
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.pi2_ui_image_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiImageLottieBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup; a root of another type fails here with ClassCastException.
    LottieAnimationView lottieView = (LottieAnimationView) rootView;

    return new Pi2UiImageLottieBinding((LottieAnimationView) rootView, lottieView);
  }
}
