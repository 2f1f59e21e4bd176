/*
 * A view binding with no child views: inflate builds the layout and optionally adds it to the
 * parent, and bind wraps the root. The binding only gives back that root.
 */
package com.cydatia.imhapi.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cydatia.imhapi.component.R;

/**
 * Binds space_segment_view: the gap SegmentView puts between two buttons.
 */
public final class SpaceSegmentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SpaceSegmentViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceSegmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceSegmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added afterwards, because LayoutInflater returns the parent,
    // not the new view, when it attaches. This way the root is always what gets wrapped.
    View root = inflater.inflate(R.layout.space_segment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceSegmentViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpaceSegmentViewBinding((View) rootView);
  }
}
