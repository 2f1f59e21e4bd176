/*
 * Wraps the content_link_your_account layout, whose root is a ConstraintLayout, and exposes its
 * single FragmentContainerView. inflate creates the views, and bind checks for that container,
 * throwing a NullPointerException with its resource name if it is absent.
 * ActivityLinkYourAccountBinding.bind calls this bind on its included copy of the layout.
 */
package com.cydatia.imhapi.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.bank.R;

public final class ContentLinkYourAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FragmentContainerView navHostFragment;

    private ContentLinkYourAccountBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentLinkYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentLinkYourAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always receives this layout's own root;
        // attachToParent true needs a non-null parent for addView.
        final View root = inflater.inflate(R.layout.content_link_your_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentLinkYourAccountBinding bind(@NonNull View rootView) {
        int id = R.id.nav_host_fragment;
        FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
        if (navHostFragment == null) {
            // getResourceName turns the int id into its full resource name for the message, one
            // ending in nav_host_fragment.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new ContentLinkYourAccountBinding((ConstraintLayout) rootView, navHostFragment);
    }
}
