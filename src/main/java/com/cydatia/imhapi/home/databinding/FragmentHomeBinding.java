/*
 * Holds direct references to every view of the home fragment layout, whose root is a
 * SwipeRefreshLayout. The layout contains a line chart, a segment view, two list RecyclerViews and
 * their captions, and four banner sections. inflate feeds the inflated root to bind. bind resolves
 * each child by id in a fixed order and turns each banner view into its own banner binding by
 * calling that banner's bind. A missing top-level view is reported by this class's exception. A
 * missing view inside a banner is reported by that banner's bind, which throws before any later
 * lookup here runs.
 */
package com.cydatia.imhapi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.cydatia.imhapi.component.segment.SegmentView;
import com.cydatia.imhapi.home.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final TextView homeAvgItemFirstTextView;

  @NonNull
  public final TextView homeAvgItemSecondTextView;

  @NonNull
  public final LineChart homeHistoryLineChart;

  @NonNull
  public final SegmentView homeHistorySegmentView;

  /**
   * bind assigns the cast root here, so this is the root itself and not a nested refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  @NonNull
  public final ConstraintLayout layoutBanner;

  /**
   * This is a banner binding built over the child with id layout_deposit_funds, whose fields point
   * into that child's own subtree. The other three banner fields are built the same way from their
   * own ids.
   */
  @NonNull
  public final BannerDepositFundsBinding layoutDepositFunds;

  @NonNull
  public final BannerKambistaBinding layoutKambista;

  @NonNull
  public final BannerPrizeBinding layoutPrize;

  @NonNull
  public final BannerReferralBinding layoutReferral;

  @NonNull
  public final TextView portfolioTextView;

  @NonNull
  public final RecyclerView stocksRecyclerView;

  @NonNull
  public final TextView stocksTextView;

  @NonNull
  public final RecyclerView watchListRecyclerView;

  @NonNull
  public final TextView watchListTextView;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout chartLayout, @NonNull TextView homeAvgItemFirstTextView,
      @NonNull TextView homeAvgItemSecondTextView, @NonNull LineChart homeHistoryLineChart,
      @NonNull SegmentView homeHistorySegmentView, @NonNull SwipeRefreshLayout homeSwipeRefresh,
      @NonNull ConstraintLayout layoutBanner,
      @NonNull BannerDepositFundsBinding layoutDepositFunds,
      @NonNull BannerKambistaBinding layoutKambista, @NonNull BannerPrizeBinding layoutPrize,
      @NonNull BannerReferralBinding layoutReferral, @NonNull TextView portfolioTextView,
      @NonNull RecyclerView stocksRecyclerView, @NonNull TextView stocksTextView,
      @NonNull RecyclerView watchListRecyclerView, @NonNull TextView watchListTextView) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
    this.homeAvgItemFirstTextView = homeAvgItemFirstTextView;
    this.homeAvgItemSecondTextView = homeAvgItemSecondTextView;
    this.homeHistoryLineChart = homeHistoryLineChart;
    this.homeHistorySegmentView = homeHistorySegmentView;
    this.homeSwipeRefresh = homeSwipeRefresh;
    this.layoutBanner = layoutBanner;
    this.layoutDepositFunds = layoutDepositFunds;
    this.layoutKambista = layoutKambista;
    this.layoutPrize = layoutPrize;
    this.layoutReferral = layoutReferral;
    this.portfolioTextView = portfolioTextView;
    this.stocksRecyclerView = stocksRecyclerView;
    this.stocksTextView = stocksTextView;
    this.watchListRecyclerView = watchListRecyclerView;
    this.watchListTextView = watchListTextView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the SwipeRefreshLayout
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must not be null when attachToParent is true,
    // since the next line calls addView on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // Each lookup sets id first, so the exception after this block names the first missing
    // top-level view in this order. For example, a layout missing both portfolio_text_view and
    // watch_list_text_view reports portfolio_text_view.
    missingId: {
      id = R.id.chart_layout;
      ConstraintLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.home_avg_item_first_text_view;
      TextView homeAvgItemFirstTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeAvgItemFirstTextView == null) {
        break missingId;
      }

      id = R.id.home_avg_item_second_text_view;
      TextView homeAvgItemSecondTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeAvgItemSecondTextView == null) {
        break missingId;
      }

      id = R.id.home_history_line_chart;
      LineChart homeHistoryLineChart = ViewBindings.findChildViewById(rootView, id);
      if (homeHistoryLineChart == null) {
        break missingId;
      }

      id = R.id.home_history_segment_view;
      SegmentView homeHistorySegmentView = ViewBindings.findChildViewById(rootView, id);
      if (homeHistorySegmentView == null) {
        break missingId;
      }

      // The cast comes after five lookups, so a root that is not a SwipeRefreshLayout throws
      // ClassCastException only if those five views exist. The cast does not change id.
      SwipeRefreshLayout homeSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.layout_banner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_deposit_funds;
      // The view is read as a plain View because the banner's own bind performs the cast to
      // ConstraintLayout.
      View layoutDepositFunds = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepositFunds == null) {
        break missingId;
      }
      // Any missing subview inside the banner throws from BannerDepositFundsBinding.bind with the
      // banner's id, so the kambista, prize and referral views are never checked.
      BannerDepositFundsBinding binding_layoutDepositFunds = BannerDepositFundsBinding.bind(layoutDepositFunds);

      id = R.id.layout_kambista;
      View layoutKambista = ViewBindings.findChildViewById(rootView, id);
      if (layoutKambista == null) {
        break missingId;
      }
      // The same applies to the kambista banner: its bind throws for its own missing views before
      // the prize lookup runs.
      BannerKambistaBinding binding_layoutKambista = BannerKambistaBinding.bind(layoutKambista);

      id = R.id.layout_prize;
      View layoutPrize = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrize == null) {
        break missingId;
      }
      BannerPrizeBinding binding_layoutPrize = BannerPrizeBinding.bind(layoutPrize);

      id = R.id.layout_referral;
      View layoutReferral = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferral == null) {
        break missingId;
      }
      BannerReferralBinding binding_layoutReferral = BannerReferralBinding.bind(layoutReferral);

      id = R.id.portfolio_text_view;
      TextView portfolioTextView = ViewBindings.findChildViewById(rootView, id);
      if (portfolioTextView == null) {
        break missingId;
      }

      id = R.id.stocks_recycler_view;
      RecyclerView stocksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stocksRecyclerView == null) {
        break missingId;
      }

      id = R.id.stocks_text_view;
      TextView stocksTextView = ViewBindings.findChildViewById(rootView, id);
      if (stocksTextView == null) {
        break missingId;
      }

      id = R.id.watch_list_recycler_view;
      RecyclerView watchListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (watchListRecyclerView == null) {
        break missingId;
      }

      id = R.id.watch_list_text_view;
      TextView watchListTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchListTextView == null) {
        break missingId;
      }

      // This runs only when every lookup and all four banner binds succeed; rootView is passed
      // both as the root and, through homeSwipeRefresh, as a field.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, chartLayout,
          homeAvgItemFirstTextView, homeAvgItemSecondTextView, homeHistoryLineChart,
          homeHistorySegmentView, homeSwipeRefresh, layoutBanner, binding_layoutDepositFunds,
          binding_layoutKambista, binding_layoutPrize, binding_layoutReferral, portfolioTextView,
          stocksRecyclerView, stocksTextView, watchListRecyclerView, watchListTextView);
    }
    // This is reached only by a break, so id holds the top-level id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
