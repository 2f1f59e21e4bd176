/*
 * Binds fragment_referral, a NestedScrollView root containing an invite button, two headings with
 * their RecyclerViews, and two included sections. The included sections are wrapped as
 * LayoutPrizeBinding and LayoutShareBinding. bind walks the children in field order and binds each
 * include with its own class as soon as the include is found. It throws naming the first id it
 * cannot resolve. containerLayout and getRoot return the same scroll view.
 */
package com.cydatia.imhapi.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.referral.R;

public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView containerLayout;

  @NonNull
  public final Button inviteButton;

  /**
   * Built by LayoutPrizeBinding.bind on the view found under layout_prize, so the views inside the
   * include are checked by that class, not here.
   */
  @NonNull
  public final LayoutPrizeBinding layoutPrize;

  /**
   * Likewise built by LayoutShareBinding.bind on the view found under layout_share.
   */
  @NonNull
  public final LayoutShareBinding layoutShare;

  @NonNull
  public final TextView referralHistory;

  @NonNull
  public final RecyclerView referralHistoryRecyclerView;

  @NonNull
  public final TextView referralPrizes;

  @NonNull
  public final RecyclerView referralPrizesRecyclerView;

  private FragmentReferralBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView containerLayout, @NonNull Button inviteButton,
      @NonNull LayoutPrizeBinding layoutPrize, @NonNull LayoutShareBinding layoutShare,
      @NonNull TextView referralHistory, @NonNull RecyclerView referralHistoryRecyclerView,
      @NonNull TextView referralPrizes, @NonNull RecyclerView referralPrizesRecyclerView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.inviteButton = inviteButton;
    this.layoutPrize = layoutPrize;
    this.layoutShare = layoutShare;
    this.referralHistory = referralHistory;
    this.referralHistoryRecyclerView = referralHistoryRecyclerView;
    this.referralPrizes = referralPrizes;
    this.referralPrizesRecyclerView = referralPrizesRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the scroll view itself reaches bind; a supplied parent contributes
    // only layout parameters.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast precedes every lookup; a root that is not a NestedScrollView throws
      // ClassCastException before any id is checked.
      NestedScrollView containerLayout = (NestedScrollView) rootView;

      id = R.id.invite_button;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.layout_prize;
      View layoutPrize = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrize == null) {
        break missingId;
      }
      // The nested bind runs inside the chain, so a failure in the prize include surfaces before
      // layout_share or any later id is examined, with the exception raised by LayoutPrizeBinding.
      LayoutPrizeBinding binding_layoutPrize = LayoutPrizeBinding.bind(layoutPrize);

      id = R.id.layout_share;
      View layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }
      // Same ordering for the share include: a fault inside it stops the search before the two
      // headings and lists are looked up.
      LayoutShareBinding binding_layoutShare = LayoutShareBinding.bind(layoutShare);

      id = R.id.referral_history;
      TextView referralHistory = ViewBindings.findChildViewById(rootView, id);
      if (referralHistory == null) {
        break missingId;
      }

      id = R.id.referral_history_recycler_view;
      // For example, if only this list is missing, the invite button, both includes and the
      // history heading resolve, then id holds referral_history_recycler_view and the message
      // names it.
      RecyclerView referralHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (referralHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.referral_prizes;
      TextView referralPrizes = ViewBindings.findChildViewById(rootView, id);
      if (referralPrizes == null) {
        break missingId;
      }

      id = R.id.referral_prizes_recycler_view;
      RecyclerView referralPrizesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (referralPrizesRecyclerView == null) {
        break missingId;
      }

      return new FragmentReferralBinding((NestedScrollView) rootView, containerLayout, inviteButton,
          binding_layoutPrize, binding_layoutShare, referralHistory, referralHistoryRecyclerView,
          referralPrizes, referralPrizesRecyclerView);
    }
    // Reached only by a break, so id is the last value assigned before the failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
