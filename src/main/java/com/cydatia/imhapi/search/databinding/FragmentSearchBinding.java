/*
 * Gives typed access to the views of the fragment_search layout. The inflate methods build the
 * view tree, and bind looks up each required child by id once and keeps it in a final field. A
 * caller inflates or binds once, then reads the fields and getRoot. If any of the three views is
 * absent, binding fails with a NullPointerException that names the missing id.
 */
package com.cydatia.imhapi.search.databinding;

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
import com.cydatia.imhapi.component.search.HapiSearchView;
import com.cydatia.imhapi.search.R;

/**
 * Binds fragment_search: the search field over the results, or the empty text.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final HapiSearchView hapiSearchView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyTextView, @NonNull HapiSearchView hapiSearchView, @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.hapiSearchView = hapiSearchView;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand only when asked. This way bind receives the
    // layout's own root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // The first absent view breaks out of this block; reaching the return means all three were
    // found.
    missingId: {
      id = R.id.empty_text_view;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.hapi_search_view;
      HapiSearchView hapiSearchView = ViewBindings.findChildViewById(rootView, id);
      if (hapiSearchView == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentSearchBinding((ConstraintLayout) rootView, emptyTextView, hapiSearchView, searchRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
