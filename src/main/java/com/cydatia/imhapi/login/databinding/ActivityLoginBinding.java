/*
 * Binds the activity_login layout, whose CoordinatorLayout root holds two HapiEditText fields,
 * three buttons and two text views. Instances are created through bind, either directly or after
 * one of the inflate overloads. bind resolves the seven children in field order and throws on the
 * first absent one. The root is exposed twice, through getRoot and through containerLayout, and
 * both refer to the same object.
 */
package com.cydatia.imhapi.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.component.edittext.HapiEditText;
import com.cydatia.imhapi.login.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root rather than by an id lookup, so it
   * is never reported missing.
   */
  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final HapiEditText emailEditText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView logoTextView;

  @NonNull
  public final HapiEditText pwdEditText;

  @NonNull
  public final Button pwdRecoveryButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView versionNumber;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerLayout, @NonNull HapiEditText emailEditText,
      @NonNull Button loginButton, @NonNull TextView logoTextView,
      @NonNull HapiEditText pwdEditText, @NonNull Button pwdRecoveryButton,
      @NonNull Button registerButton, @NonNull TextView versionNumber) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.emailEditText = emailEditText;
    this.loginButton = loginButton;
    this.logoTextView = logoTextView;
    this.pwdEditText = pwdEditText;
    this.pwdRecoveryButton = pwdRecoveryButton;
    this.registerButton = registerButton;
    this.versionNumber = versionNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters; attaching the root to a window or
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the CoordinatorLayout itself and not the parent,
    // which bind would otherwise receive and fail to cast.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException instead of the missing-view exception.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      // Lookups follow field order; if both edit texts are absent, only email_edit_text is named,
      // because the first break ends the search.
      id = R.id.email_edit_text;
      HapiEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logo_text_view;
      TextView logoTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoTextView == null) {
        break missingId;
      }

      id = R.id.pwd_edit_text;
      HapiEditText pwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditText == null) {
        break missingId;
      }

      id = R.id.pwd_recovery_button;
      Button pwdRecoveryButton = ViewBindings.findChildViewById(rootView, id);
      if (pwdRecoveryButton == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.version_number;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      // Each local is non-null here, since every failed lookup has already left the block.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, containerLayout, emailEditText,
          loginButton, logoTextView, pwdEditText, pwdRecoveryButton, registerButton, versionNumber);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
