/*
 * Holds typed references to the pi2_inquiry_initializing layout: a ConstraintLayout root and a
 * Lottie spinner. inflate() builds the view tree and passes it to bind(), which looks up the
 * spinner by id and throws if it is absent.
 */
package com.jalrador.sdk2.inquiry.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrador.sdk2.inquiry.internal.R;

public final class Pi2InquiryInitializingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationviewInquiryInitializingspinner;

  private Pi2InquiryInitializingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationviewInquiryInitializingspinner) {
    this.rootView = rootView;
    this.animationviewInquiryInitializingspinner = animationviewInquiryInitializingspinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2InquiryInitializingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2InquiryInitializingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is added by hand below. Calling
    // with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pi2_inquiry_initializing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2InquiryInitializingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path while id still holds the
    // id that was missing.
    missingId: {
      id = R.id.animationview_inquiry_initializingspinner;
      LottieAnimationView animationviewInquiryInitializingspinner = ViewBindings.findChildViewById(rootView, id);
      if (animationviewInquiryInitializingspinner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new Pi2InquiryInitializingBinding((ConstraintLayout) rootView,
          animationviewInquiryInitializingspinner);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
