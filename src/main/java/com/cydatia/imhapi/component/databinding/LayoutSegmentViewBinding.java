/*
 * Binds layout_segment_view by inflating it straight into a caller-supplied parent, so the
 * binding's root is that parent and not a view of its own. bind then finds segment_radio_group
 * among the parent's descendants.
 */
package com.cydatia.imhapi.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.component.R;

public final class LayoutSegmentViewBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioGroup segmentRadioGroup;

  private LayoutSegmentViewBinding(@NonNull View rootView,
      @NonNull RadioGroup segmentRadioGroup) {
    this.rootView = rootView;
    this.segmentRadioGroup = segmentRadioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSegmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. For that reason there is no overload
    // without a parent, and bind receives parent itself.
    inflater.inflate(R.layout.layout_segment_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSegmentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.segment_radio_group;
      RadioGroup segmentRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentRadioGroup == null) {
        break missingId;
      }

      // rootView is stored without a cast, since it can be any container type.
      return new LayoutSegmentViewBinding(rootView, segmentRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
