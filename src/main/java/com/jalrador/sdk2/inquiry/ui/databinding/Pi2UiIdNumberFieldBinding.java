/*
 * Binds the views of the pi2_ui_id_number_field layout, a ConstraintLayout holding an EditText, a
 * TextView and a Button, to typed fields. Both inflate methods inflate the layout and hand its
 * root to bind, and callers with an already inflated root can call bind directly. bind resolves
 * each child by resource ID, so a binding is only built when all three views are found.
 */
package com.jalrador.sdk2.inquiry.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.ui.R;

public final class Pi2UiIdNumberFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText identificationNumberField;

  @NonNull
  public final ConstraintLayout identificationNumberFields;

  @NonNull
  public final TextView identificationNumberLabel;

  @NonNull
  public final Button visibilityButton;

  private Pi2UiIdNumberFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText identificationNumberField,
      @NonNull ConstraintLayout identificationNumberFields,
      @NonNull TextView identificationNumberLabel, @NonNull Button visibilityButton) {
    this.rootView = rootView;
    this.identificationNumberField = identificationNumberField;
    this.identificationNumberFields = identificationNumberFields;
    this.identificationNumberLabel = identificationNumberLabel;
    this.visibilityButton = visibilityButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiIdNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiIdNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, with parent only
    // supplying layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.pi2_ui_id_number_field, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiIdNumberFieldBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found. The lookups run in the order field, label, button, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.identification_number_field;
      EditText identificationNumberField = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumberField == null) {
        break missingId;
      }

      // The container is not looked up by ID; it is the root itself, and this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout identificationNumberFields = (ConstraintLayout) rootView;

      id = R.id.identification_number_label;
      TextView identificationNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumberLabel == null) {
        break missingId;
      }

      id = R.id.visibility_button;
      Button visibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (visibilityButton == null) {
        break missingId;
      }

      return new Pi2UiIdNumberFieldBinding((ConstraintLayout) rootView, identificationNumberField,
          identificationNumberFields, identificationNumberLabel, visibilityButton);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
