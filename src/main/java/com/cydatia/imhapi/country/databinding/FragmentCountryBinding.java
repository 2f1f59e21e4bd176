/*
 * View binding for the country fragment layout: bind finds the country field and the continue
 * button in the root, failing on the first missing one, and both inflate overloads end in bind.
 */
package com.cydatia.imhapi.country.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.component.edittext.HapiEditText;
import com.cydatia.imhapi.country.R;

/**
 * Binds fragment_country: the country field and the continue button; the root is containerLayout.
 */
public final class FragmentCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final HapiEditText countryEditText;

  @NonNull
  public final Button continueButton;

  private FragmentCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HapiEditText countryEditText, @NonNull Button continueButton) {
    this.rootView = rootView;
    // containerLayout is the root itself, not a child lookup.
    this.containerLayout = rootView;
    this.countryEditText = countryEditText;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_country, parent, false);
    // Attaching is done by hand after a detached inflate, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block keeps id at the lookup that failed. If only the button is missing, id is
    // continue_button when the break lands below, so the message names it.
    missingId: {
      id = R.id.country_edit_text;
      HapiEditText countryEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      // Reached only when both views exist; the root must be a ConstraintLayout for the cast.
      return new FragmentCountryBinding((ConstraintLayout) rootView, countryEditText, continueButton);
    }
    // getResourceName turns the id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
