/*
 * Binds the fragment_custom_orders layout, which exposes only its ConstraintLayout root and no
 * child views. inflate reads the layout, optionally adds it to a parent, and bind wraps the root.
 */
package com.cydatia.imhapi.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydatia.imhapi.detail.R;

import java.util.Objects;

/**
 * {@link androidx.viewbinding.ViewBinding ViewBinding} implementation class
 * associated with {@link com.cydatia.imhapi.detail.R.layout#fragment_custom_orders}.
 */
public final class FragmentCustomOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCustomOrdersBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomOrdersBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation. A null root throws
    // NullPointerException with the message rootView, and a root of another type fails the cast
    // below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentCustomOrdersBinding((ConstraintLayout) rootView);
  }
}
