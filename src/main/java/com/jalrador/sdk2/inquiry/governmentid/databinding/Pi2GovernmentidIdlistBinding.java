/*
 * Binds the three views of the pi2_governmentid_idlist layout, two images and a label, to typed
 * fields. inflate creates the layout and delegates to bind, which looks up each child by ID in
 * order and throws on the first one missing; a successful bind hands the views to the private
 * constructor.
 */
package com.jalrador.sdk2.inquiry.governmentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.governmentid.R;

/**
 * Only bind creates instances; its root argument is cast to ConstraintLayout without a check, so
 * any other root type fails with a ClassCastException.
 */
public final class Pi2GovernmentidIdlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its ID carries the countryselect prefix unlike the other two, so a rename of that ID in the
   * layout must be matched in bind.
   */
  @NonNull
  public final ImageView imageviewCountryselectListrightarrow;

  @NonNull
  public final ImageView imageviewGovernmentidListicon;

  @NonNull
  public final TextView textviewGovernmentidListlabel;

  private Pi2GovernmentidIdlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewCountryselectListrightarrow,
      @NonNull ImageView imageviewGovernmentidListicon,
      @NonNull TextView textviewGovernmentidListlabel) {
    this.rootView = rootView;
    this.imageviewCountryselectListrightarrow = imageviewCountryselectListrightarrow;
    this.imageviewGovernmentidListicon = imageviewGovernmentidListicon;
    this.textviewGovernmentidListlabel = textviewGovernmentidListlabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2GovernmentidIdlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2GovernmentidIdlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attachment happens below, before bind
    // runs.
    View root = inflater.inflate(R.layout.pi2_governmentid_idlist, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2GovernmentidIdlistBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    // Leaving this block early skips the return and reaches the throw with id set to the ID that
    // failed.
    missingId: {
      id = R.id.imageview_countryselect_listrightarrow;
      ImageView imageviewCountryselectListrightarrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCountryselectListrightarrow == null) {
        break missingId;
      }

      id = R.id.imageview_governmentid_listicon;
      ImageView imageviewGovernmentidListicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewGovernmentidListicon == null) {
        break missingId;
      }

      id = R.id.textview_governmentid_listlabel;
      TextView textviewGovernmentidListlabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewGovernmentidListlabel == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new Pi2GovernmentidIdlistBinding((ConstraintLayout) rootView,
          imageviewCountryselectListrightarrow, imageviewGovernmentidListicon,
          textviewGovernmentidListlabel);
    }
    // For example, a layout lacking only the label view reports textview_governmentid_listlabel,
    // because both image lookups succeed before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
