/*
 * Binds the fragment_reset_pwd layout. Its ScrollView root has, among its descendants, a
 * ConstraintLayout, three HapiEditText inputs, two text views and a button. The inflate overloads
 * create the tree and call bind. bind fetches the seven children by id and builds the binding only
 * when all of them exist. The root is stored both privately for getRoot and publicly as
 * containerLayout.
 */
package com.cydatia.imhapi.forgotpwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.component.edittext.HapiEditText;
import com.cydatia.imhapi.forgotpwd.R;

public final class FragmentResetPwdBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot gives callers the scrolling container rather than the
   * ConstraintLayout beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button changePwdButton;

  @NonNull
  public final HapiEditText codeEditText;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final HapiEditText confirmPwdEditText;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ScrollView containerLayout;

  @NonNull
  public final TextView createNewPwsTextView;

  @NonNull
  public final HapiEditText pwdEditText;

  /**
   * Found by id beneath the ScrollView, so it is a descendant and a different object from rootView
   * and containerLayout.
   */
  @NonNull
  public final ConstraintLayout resetPwdLayout;

  private FragmentResetPwdBinding(@NonNull ScrollView rootView, @NonNull Button changePwdButton,
      @NonNull HapiEditText codeEditText, @NonNull TextView codeTextView,
      @NonNull HapiEditText confirmPwdEditText, @NonNull ScrollView containerLayout,
      @NonNull TextView createNewPwsTextView, @NonNull HapiEditText pwdEditText,
      @NonNull ConstraintLayout resetPwdLayout) {
    this.rootView = rootView;
    this.changePwdButton = changePwdButton;
    this.codeEditText = codeEditText;
    this.codeTextView = codeTextView;
    this.confirmPwdEditText = confirmPwdEditText;
    this.containerLayout = containerLayout;
    this.createNewPwsTextView = createNewPwsTextView;
    this.pwdEditText = pwdEditText;
    this.resetPwdLayout = resetPwdLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ScrollView root itself is returned and handed to bind; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_reset_pwd, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPwdBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, so when several views are missing only
      // the alphabetically first is named.
      id = R.id.change_pwd_button;
      Button changePwdButton = ViewBindings.findChildViewById(rootView, id);
      if (changePwdButton == null) {
        break missingId;
      }

      id = R.id.code_edit_text;
      HapiEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.code_text_view;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.confirm_pwd_edit_text;
      HapiEditText confirmPwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEditText == null) {
        break missingId;
      }

      // The root is cast only after four lookups. If it is not a ScrollView, this throws
      // ClassCastException even though those views were found.
      ScrollView containerLayout = (ScrollView) rootView;

      id = R.id.create_new_pws_text_view;
      TextView createNewPwsTextView = ViewBindings.findChildViewById(rootView, id);
      if (createNewPwsTextView == null) {
        break missingId;
      }

      id = R.id.pwd_edit_text;
      HapiEditText pwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditText == null) {
        break missingId;
      }

      id = R.id.reset_pwd_layout;
      ConstraintLayout resetPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdLayout == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held in containerLayout.
      return new FragmentResetPwdBinding((ScrollView) rootView, changePwdButton, codeEditText,
          codeTextView, confirmPwdEditText, containerLayout, createNewPwsTextView, pwdEditText,
          resetPwdLayout);
    }
    // Example: a layout missing both pwd_edit_text and reset_pwd_layout breaks at pwd_edit_text,
    // so only that id's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
