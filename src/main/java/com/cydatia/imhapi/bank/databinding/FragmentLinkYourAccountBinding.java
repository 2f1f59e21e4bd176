/*
 * Inflates or wraps the fragment_link_your_account layout and exposes its ConstraintLayout root, a
 * TextView and a RecyclerView as typed final fields. Both inflate overloads end in bind, which
 * resolves every child once, so callers read fields instead of repeating lookups. An instance
 * keeps no other state and does not change after construction.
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

public final class FragmentLinkYourAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView linkYourAccountEmptyTextView;

  @NonNull
  public final RecyclerView linkYourAccountRecyclerView;

  /**
   * Private, so every instance comes from bind, which only calls it after all children were found.
   */
  private FragmentLinkYourAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView linkYourAccountEmptyTextView,
      @NonNull RecyclerView linkYourAccountRecyclerView) {
    this.rootView = rootView;
    this.linkYourAccountEmptyTextView = linkYourAccountEmptyTextView;
    this.linkYourAccountRecyclerView = linkYourAccountRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is done
    // by hand just below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_link_your_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkYourAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the lookup that failed: if the text view exists but the recycler
    // view does not, id is R.id.link_your_account_recycler_view when the message is built.
    missingId: {
      id = R.id.link_your_account_empty_text_view;
      TextView linkYourAccountEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkYourAccountEmptyTextView == null) {
        break missingId;
      }

      id = R.id.link_your_account_recycler_view;
      RecyclerView linkYourAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linkYourAccountRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentLinkYourAccountBinding((ConstraintLayout) rootView,
          linkYourAccountEmptyTextView, linkYourAccountRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
