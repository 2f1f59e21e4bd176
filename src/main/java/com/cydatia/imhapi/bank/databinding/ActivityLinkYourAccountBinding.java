/*
 * Binds the activity_link_your_account layout to typed fields. inflate creates the views and
 * passes the root to bind, which looks up the toolbar and the included content view by id and
 * wraps them in this object. The include is bound in turn through
 * ContentLinkYourAccountBinding.bind, so one call checks the whole tree. A required view that is
 * absent ends the call with a NullPointerException naming its resource.
 */
package com.cydatia.imhapi.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.bank.R;

public final class ActivityLinkYourAccountBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ContentLinkYourAccountBinding contentLinkYourAccount;
    @NonNull
    public final Toolbar toolbar;

    private ActivityLinkYourAccountBinding(@NonNull CoordinatorLayout rootView, @NonNull ContentLinkYourAccountBinding contentLinkYourAccount, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.contentLinkYourAccount = contentLinkYourAccount;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkYourAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the layout's own root (not the parent) reaches bind;
        // passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_link_your_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkYourAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the view being
        // sought, so a missing toolbar leaves id equal to R.id.toolbar for the message below.
        missingId: {
            id = R.id.content_link_your_account;
            View contentLinkYourAccount = ViewBindings.findChildViewById(rootView, id);
            if (contentLinkYourAccount == null) {
                break missingId;
            }
            // The include is bound before the toolbar is checked, so an error inside it is thrown
            // here even when the toolbar is also absent.
            ContentLinkYourAccountBinding binding_contentLinkYourAccount = ContentLinkYourAccountBinding.bind(contentLinkYourAccount);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CoordinatorLayout.
            return new ActivityLinkYourAccountBinding((CoordinatorLayout) rootView, binding_contentLinkYourAccount, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
