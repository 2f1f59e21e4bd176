/*
 * Holds typed references to the views of the pi2_inquiry_ui layout, so callers reach them without
 * repeated lookups. An instance comes either from inflate, which inflates the layout and then
 * binds it, or from bind on a root inflated elsewhere. bind looks up nineteen required children by
 * ID and stops at the first absent one with an exception, so a binding that is returned has every
 * field set. The root must be a ConstraintLayout, and getRoot and rootLayout both return that same
 * root object.
 */
package com.jalrador.sdk2.inquiry.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.ui.R;

public final class Pi2InquiryUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView closeX;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline footerBeginMargin;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final Guideline footerEndMargin;

  @NonNull
  public final View hairline;

  @NonNull
  public final ImageView imageviewCloseInputSelectSheet;

  @NonNull
  public final View inputSelectShadow;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView listContent;

  @NonNull
  public final View listContentSeparator;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerviewInquirySelectList;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Unlike the other public views, this one is not found by ID: it is the root view itself, cast
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textviewInputSelectSheetTitle;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Guideline topGuideline;

  private Pi2InquiryUiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull Guideline bottomGuideline, @NonNull ImageView closeX,
      @NonNull ConstraintLayout container, @NonNull Guideline footerBeginMargin,
      @NonNull ConstraintLayout footerContainer, @NonNull Guideline footerEndMargin,
      @NonNull View hairline, @NonNull ImageView imageviewCloseInputSelectSheet,
      @NonNull View inputSelectShadow, @NonNull Guideline leftGuideline,
      @NonNull NestedScrollView listContent, @NonNull View listContentSeparator,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerviewInquirySelectList,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textviewInputSelectSheetTitle, @NonNull Barrier topBarrier,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomGuideline = bottomGuideline;
    this.closeX = closeX;
    this.container = container;
    this.footerBeginMargin = footerBeginMargin;
    this.footerContainer = footerContainer;
    this.footerEndMargin = footerEndMargin;
    this.hairline = hairline;
    this.imageviewCloseInputSelectSheet = imageviewCloseInputSelectSheet;
    this.inputSelectShadow = inputSelectShadow;
    this.leftGuideline = leftGuideline;
    this.listContent = listContent;
    this.listContentSeparator = listContentSeparator;
    this.nestedScroll = nestedScroll;
    this.recyclerviewInquirySelectList = recyclerviewInquirySelectList;
    this.rightGuideline = rightGuideline;
    this.rootLayout = rootLayout;
    this.textviewInputSelectSheetTitle = textviewInputSelectSheetTitle;
    this.topBarrier = topBarrier;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2InquiryUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2InquiryUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to the
    // parent while leaving attachment to the next lines.
    View root = inflater.inflate(R.layout.pi2_inquiry_ui, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing-ID failure can still leave the root added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static Pi2InquiryUiBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a failed check breaks out with id still set to that
    // ID, which is how the message below names the missing view.
    int id;
    // The labeled block is the single exit for all nineteen null checks: each break jumps past the
    // return straight to the throw.
    missingId: {
      id = R.id.back_arrow;
      // findChildViewById searches the root's descendants for the ID and returns null if none has
      // it. The result is cast to the variable's type, so a view of another class with this ID
      // throws ClassCastException rather than reaching the null check.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // Example: if back_arrow and bottom_guideline are found but close_x is not, id equals
      // R.id.close_x at the break, the exception names close_x, and no later view is looked up.
      id = R.id.close_x;
      ImageView closeX = ViewBindings.findChildViewById(rootView, id);
      if (closeX == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.footer_begin_margin;
      Guideline footerBeginMargin = ViewBindings.findChildViewById(rootView, id);
      if (footerBeginMargin == null) {
        break missingId;
      }

      id = R.id.footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footer_end_margin;
      Guideline footerEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (footerEndMargin == null) {
        break missingId;
      }

      id = R.id.hairline;
      View hairline = ViewBindings.findChildViewById(rootView, id);
      if (hairline == null) {
        break missingId;
      }

      id = R.id.imageview_close_input_select_sheet;
      ImageView imageviewCloseInputSelectSheet = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCloseInputSelectSheet == null) {
        break missingId;
      }

      id = R.id.input_select_shadow;
      View inputSelectShadow = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectShadow == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.list_content;
      NestedScrollView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.list_content_separator;
      View listContentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (listContentSeparator == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyclerview_inquiry_select_list;
      RecyclerView recyclerviewInquirySelectList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewInquirySelectList == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a root that is not a ConstraintLayout fails
      // with ClassCastException before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textview_input_select_sheet_title;
      TextView textviewInputSelectSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewInputSelectSheetTitle == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments must follow the
      // constructor's parameter order, because many neighbouring parameters share a type such as
      // Guideline, so a swap would still compile.
      return new Pi2InquiryUiBinding((ConstraintLayout) rootView, backArrow, bottomGuideline,
          closeX, container, footerBeginMargin, footerContainer, footerEndMargin, hairline,
          imageviewCloseInputSelectSheet, inputSelectShadow, leftGuideline, listContent,
          listContentSeparator, nestedScroll, recyclerviewInquirySelectList, rightGuideline,
          rootLayout, textviewInputSelectSheetTitle, topBarrier, topGuideline);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
