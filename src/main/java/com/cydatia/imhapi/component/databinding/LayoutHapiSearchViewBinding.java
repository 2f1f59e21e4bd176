/*
 * Binds layout_hapi_search_view, whose root is a CardView holding a SearchView and two image
 * views. inflate ends in bind, which finds clear_icon, search_view and start_icon in that order.
 * It throws a NullPointerException naming the first one missing.
 */
package com.cydatia.imhapi.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.component.R;

public final class LayoutHapiSearchViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView clearIcon;

  /**
   * This is the androidx AppCompat SearchView, not the framework one. A framework SearchView under
   * search_view would fail the cast in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatImageView startIcon;

  /**
   * Called only from bind, with four non-null views.
   */
  private LayoutHapiSearchViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView clearIcon, @NonNull SearchView searchView,
      @NonNull AppCompatImageView startIcon) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.searchView = searchView;
    this.startIcon = startIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHapiSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHapiSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view; addView does when requested, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_hapi_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHapiSearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_icon;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.start_icon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here.
      return new LayoutHapiSearchViewBinding((CardView) rootView, clearIcon, searchView, startIcon);
    }
    // id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
