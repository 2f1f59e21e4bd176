/*
 * Binds the detail screen's views. inflate reads fragment_detail, optionally adds it to a parent,
 * and passes the root to bind. bind finds fifteen children by id and hands them, with the root
 * cast to NestedScrollView, to the private constructor. Each lookup has its own check that throws
 * a NullPointerException naming the missing id, so lookups stop at the first absent view and a
 * returned binding never holds a null field. The chart and segment fields use the MPAndroidChart
 * LineChart and the project's SegmentView, so the layout must inflate those classes at those ids.
 */
package com.cydatia.imhapi.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.cydatia.imhapi.component.segment.SegmentView;
import com.cydatia.imhapi.detail.R;

/**
 * {@link androidx.viewbinding.ViewBinding ViewBinding} implementation class
 * associated with {@link com.cydatia.imhapi.detail.R.layout#fragment_detail}.
 */
public final class FragmentDetailBinding implements ViewBinding {
  /**
   * The inflated root; containerLayout refers to the same NestedScrollView, since bind takes both
   * from rootView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final Button buyButton;

  /**
   * Not found by a lookup: bind casts the root to it, so it is identical to getRoot().
   */
  @NonNull
  public final NestedScrollView containerLayout;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final LineChart detailLineChart;

  @NonNull
  public final SegmentView detailSegmentView;

  @NonNull
  public final ConstraintLayout layoutPosition;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final TextView newsTextView;

  @NonNull
  public final RecyclerView positionRecyclerView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final Button sellButton;

  @NonNull
  public final RecyclerView statsRecyclerView;

  @NonNull
  public final TextView statsTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind, which has already rejected any missing view, is the only way to build an
   * instance; the constructor only stores references.
   */
  private FragmentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView actionTextView, @NonNull Button buyButton,
      @NonNull NestedScrollView containerLayout, @NonNull TextView dayTextView,
      @NonNull LineChart detailLineChart, @NonNull SegmentView detailSegmentView,
      @NonNull ConstraintLayout layoutPosition, @NonNull RecyclerView newsRecyclerView,
      @NonNull TextView newsTextView, @NonNull RecyclerView positionRecyclerView,
      @NonNull TextView positionTextView, @NonNull TextView priceTextView,
      @NonNull Button sellButton, @NonNull RecyclerView statsRecyclerView,
      @NonNull TextView statsTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.buyButton = buyButton;
    this.containerLayout = containerLayout;
    this.dayTextView = dayTextView;
    this.detailLineChart = detailLineChart;
    this.detailSegmentView = detailSegmentView;
    this.layoutPosition = layoutPosition;
    this.newsRecyclerView = newsRecyclerView;
    this.newsTextView = newsTextView;
    this.positionRecyclerView = positionRecyclerView;
    this.positionTextView = positionTextView;
    this.priceTextView = priceTextView;
    this.sellButton = sellButton;
    this.statsRecyclerView = statsRecyclerView;
    this.statsTextView = statsTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Typed as NestedScrollView, so callers get the root without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the inflater then has no parent from which to
   * build the root's layout params.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return the parent. When
    // attachToParent is set, the new root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Unlike the labeled-block form in the other bindings, each check here throws on the spot. id
    // is reused, so the message always names the id just looked up; for example, if only that view
    // is absent, the message names detail_segment_view.
    int id = R.id.action_text_view;
    TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
    if (actionTextView == null) {
      // getResourceName turns the integer id into its package:id/name form for the message, and it
      // throws its own exception if the id is unknown to these resources.
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    id = R.id.buy_button;
    Button buyButton = ViewBindings.findChildViewById(rootView, id);
    if (buyButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    // This is the root, not a child, so it gets no null check. The cast runs after two lookups, so
    // a root of the wrong type is reported only if action_text_view and buy_button both exist.
    NestedScrollView containerLayout = (NestedScrollView) rootView;
    id = R.id.day_text_view;
    TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
    if (dayTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    id = R.id.detail_line_chart;
    // findChildViewById is generic, so the cast to LineChart happens at this assignment; a
    // different view type at this id throws ClassCastException rather than the missing-view error.
    LineChart detailLineChart = ViewBindings.findChildViewById(rootView, id);
    if (detailLineChart == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    id = R.id.detail_segment_view;
    SegmentView detailSegmentView = ViewBindings.findChildViewById(rootView, id);
    if (detailSegmentView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    id = R.id.layout_position;
    ConstraintLayout layoutPosition = ViewBindings.findChildViewById(rootView, id);
    if (layoutPosition == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    id = R.id.news_recycler_view;
    RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (newsRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    id = R.id.news_text_view;
    TextView newsTextView = ViewBindings.findChildViewById(rootView, id);
    if (newsTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    id = R.id.position_recycler_view;
    RecyclerView positionRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (positionRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    id = R.id.position_text_view;
    TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
    if (positionTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    id = R.id.price_text_view;
    TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
    if (priceTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    id = R.id.sell_button;
    Button sellButton = ViewBindings.findChildViewById(rootView, id);
    if (sellButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    id = R.id.stats_recycler_view;
    RecyclerView statsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (statsRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    id = R.id.stats_text_view;
    TextView statsTextView = ViewBindings.findChildViewById(rootView, id);
    if (statsTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }
    id = R.id.title_text_view;
    TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // Casts the root a second time; the same object is passed both as rootView and as
    // containerLayout.
    return new FragmentDetailBinding((NestedScrollView) rootView, actionTextView, buyButton,
        containerLayout, dayTextView, detailLineChart, detailSegmentView, layoutPosition,
        newsRecyclerView, newsTextView, positionRecyclerView, positionTextView, priceTextView,
        sellButton, statsRecyclerView, statsTextView, titleTextView);
  }
}
