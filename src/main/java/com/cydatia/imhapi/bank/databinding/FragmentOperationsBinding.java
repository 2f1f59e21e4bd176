/*
 * Turns the fragment_operations layout into a binding object holding its ConstraintLayout root, a
 * RecyclerView and a TextView. Inflation and binding are split so a view that already exists can
 * be wrapped through bind directly, while inflate creates the view first and then takes the same
 * path.
 */
package com.cydatia.imhapi.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.bank.R;

public final class FragmentOperationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pendingOperationsRecyclerView;

  @NonNull
  public final TextView tvNoOperations;

  /**
   * Reachable only from bind, which guarantees that none of the arguments is null.
   */
  private FragmentOperationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pendingOperationsRecyclerView, @NonNull TextView tvNoOperations) {
    this.rootView = rootView;
    this.pendingOperationsRecyclerView = pendingOperationsRecyclerView;
    this.tvNoOperations = tvNoOperations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than by the inflater, which gets false; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The recycler view is checked before tvNoOperations, so if both are absent the exception
    // names pending_operations_recycler_view.
    missingId: {
      id = R.id.pending_operations_recycler_view;
      RecyclerView pendingOperationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pendingOperationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_operations;
      TextView tvNoOperations = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOperations == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type fails with
      // ClassCastException, not with the missing-view message.
      return new FragmentOperationsBinding((ConstraintLayout) rootView,
          pendingOperationsRecyclerView, tvNoOperations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
