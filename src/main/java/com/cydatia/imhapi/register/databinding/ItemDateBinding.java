/*
 * Binds the date item layout: a ConstraintLayout root, a title TextView and a HapiEditText value
 * field. Its shape and lookup order match the other item bindings, but it inflates
 * R.layout.item_date. bind fails fast on the first missing child and names it in the exception.
 */
package com.cydatia.imhapi.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.component.edittext.HapiEditText;
import com.cydatia.imhapi.register.R;

/**
 * Instances come only from bind through the private constructor, and each final field is tied to
 * one inflated item view.
 */
public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final HapiEditText valueEditText;

  private ItemDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView titleTextView,
      @NonNull HapiEditText valueEditText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleTextView = titleTextView;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.item_date is inflated without attaching; addView attaches it afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The id names match those used by the country, email, number and phone bindings. Each
      // lookup runs only inside this layout's own root, so the shared names do not mix views
      // across layouts.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.value_edit_text;
      HapiEditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      return new ItemDateBinding((ConstraintLayout) rootView, containerLayout, titleTextView,
          valueEditText);
    }
    // id still holds the id of the failed lookup, so the message names the view that item_date
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
