/*
 * Binds the content_transfer_to_hapi layout, a ScrollView holding two text views and a
 * RecyclerView, to final fields. inflate builds the view tree and passes its root to bind. bind
 * resolves each child by id in order, stops at the first missing one and throws a
 * NullPointerException carrying that view's resource name. The object only holds references;
 * giving the RecyclerView an adapter or layout manager happens outside this class.
 */
package com.cydatia.imhapi.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.bank.R;

public final class ContentTransferToHapiBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView transferDescriptionTextView;
    @NonNull
    public final TextView transferFurtherCreditTextView;
    @NonNull
    public final RecyclerView transferToHapiRecyclerView;

    private ContentTransferToHapiBinding(@NonNull ScrollView rootView, @NonNull TextView transferDescriptionTextView, @NonNull TextView transferFurtherCreditTextView, @NonNull RecyclerView transferToHapiRecyclerView) {
        this.rootView = rootView;
        this.transferDescriptionTextView = transferDescriptionTextView;
        this.transferFurtherCreditTextView = transferFurtherCreditTextView;
        this.transferToHapiRecyclerView = transferToHapiRecyclerView;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentTransferToHapiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentTransferToHapiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach the view; it is added afterwards only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.content_transfer_to_hapi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentTransferToHapiBinding bind(@NonNull View rootView) {
        int id;
        // If transfer_further_credit_text_view is missing, the first lookup passes and id becomes
        // R.id.transfer_further_credit_text_view. The break then skips the recycler lookup, and
        // that id's name goes into the exception.
        missingId: {
            id = R.id.transfer_description_text_view;
            TextView transferDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (transferDescriptionTextView == null) {
                break missingId;
            }
            id = R.id.transfer_further_credit_text_view;
            TextView transferFurtherCreditTextView = ViewBindings.findChildViewById(rootView, id);
            if (transferFurtherCreditTextView == null) {
                break missingId;
            }
            id = R.id.transfer_to_hapi_recycler_view;
            RecyclerView transferToHapiRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (transferToHapiRecyclerView == null) {
                break missingId;
            }
            // Only reached once all three lookups have found a view; a root that is not a
            // ScrollView throws ClassCastException here.
            return new ContentTransferToHapiBinding((ScrollView) rootView, transferDescriptionTextView, transferFurtherCreditTextView, transferToHapiRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
