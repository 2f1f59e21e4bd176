/*
 * Binds the fragment_forgot_pwd layout: a ConstraintLayout root with an email input, a guideline,
 * a text view and two buttons. The inflate overloads build the tree and pass it to bind. bind
 * fetches the children by id and constructs the binding only after all five are found. The root is
 * stored twice, as the private rootView and as the public containerLayout.
 */
package com.cydatia.imhapi.forgotpwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.component.edittext.HapiEditText;
import com.cydatia.imhapi.forgotpwd.R;

public final class FragmentForgotPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button codeButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final HapiEditText emailEditText;

  /**
   * A Guideline only positions other views inside a ConstraintLayout, but bind requires it like
   * any other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView textView;

  private FragmentForgotPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button codeButton,
      @NonNull ConstraintLayout containerLayout, @NonNull HapiEditText emailEditText,
      @NonNull Guideline guideline, @NonNull Button sendButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.codeButton = codeButton;
    this.containerLayout = containerLayout;
    this.emailEditText = emailEditText;
    this.guideline = guideline;
    this.sendButton = sendButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, comes back for bind; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_forgot_pwd, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPwdBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.code_button;
      Button codeButton = ViewBindings.findChildViewById(rootView, id);
      if (codeButton == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a missing code_button is reported before a wrong
      // root type would be. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.email_edit_text;
      HapiEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. Both casts yield the same object, so
      // getRoot and containerLayout return the same view.
      return new FragmentForgotPwdBinding((ConstraintLayout) rootView, codeButton, containerLayout,
          emailEditText, guideline, sendButton, textView);
    }
    // Example: in a layout without send_button, the code_button, email and guideline lookups pass.
    // bind then breaks with id equal to R.id.send_button, and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
