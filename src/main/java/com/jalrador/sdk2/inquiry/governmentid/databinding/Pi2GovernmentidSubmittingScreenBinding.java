/*
 * Binds the government ID submitting screen layout, which holds an animation, a title and a body
 * text. inflate creates the view tree and passes it to bind. bind fetches the three children by id
 * in a fixed order and returns typed references to them, or throws an exception naming the first
 * id that is absent.
 */
package com.jalrador.sdk2.inquiry.governmentid.databinding;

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
import com.jalrador.sdk2.inquiry.governmentid.R;

public final class Pi2GovernmentidSubmittingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie library's animation view, so callers can control playback through this
   * field directly.
   */
  @NonNull
  public final LottieAnimationView animationviewGovernmentidPending;

  @NonNull
  public final TextView textviewGovernmentidPendingBody;

  @NonNull
  public final TextView textviewGovernmentidPendingTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all three children were
   * found.
   */
  private Pi2GovernmentidSubmittingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationviewGovernmentidPending,
      @NonNull TextView textviewGovernmentidPendingBody,
      @NonNull TextView textviewGovernmentidPendingTitle) {
    this.rootView = rootView;
    this.animationviewGovernmentidPending = animationviewGovernmentidPending;
    this.textviewGovernmentidPendingBody = textviewGovernmentidPendingBody;
    this.textviewGovernmentidPendingTitle = textviewGovernmentidPendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2GovernmentidSubmittingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2GovernmentidSubmittingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the add is
    // done separately; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.pi2_governmentid_submitting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2GovernmentidSubmittingScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the view that was
      // missing.
      id = R.id.animationview_governmentid_pending;
      LottieAnimationView animationviewGovernmentidPending = ViewBindings.findChildViewById(rootView, id);
      if (animationviewGovernmentidPending == null) {
        break missingId;
      }

      id = R.id.textview_governmentid_pending_body;
      TextView textviewGovernmentidPendingBody = ViewBindings.findChildViewById(rootView, id);
      if (textviewGovernmentidPendingBody == null) {
        break missingId;
      }

      id = R.id.textview_governmentid_pending_title;
      TextView textviewGovernmentidPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewGovernmentidPendingTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups, so a wrong root
      // type shows up as ClassCastException only when every child was found.
      return new Pi2GovernmentidSubmittingScreenBinding((ConstraintLayout) rootView,
          animationviewGovernmentidPending, textviewGovernmentidPendingBody,
          textviewGovernmentidPendingTitle);
    }
    // Reached only through a break; if the animation view was found but the body text was not, the
    // message names textview_governmentid_pending_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
