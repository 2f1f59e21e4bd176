/*
 * Gives typed access to the button and text view of the content_transfer_to_bank layout. Callers
 * get an instance either from inflate, which builds the views from the layout and then calls bind,
 * or by calling bind directly on an existing view. bind looks up both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.cydatia.imhapi.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.bank.R;

public final class ContentTransferToBankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button bankTransferButton;
    @NonNull
    public final TextView transferBankTextView;

    private ContentTransferToBankBinding(@NonNull ConstraintLayout rootView, @NonNull Button bankTransferButton, @NonNull TextView transferBankTextView) {
        this.rootView = rootView;
        this.bankTransferButton = bankTransferButton;
        this.transferBankTextView = transferBankTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentTransferToBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentTransferToBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; when attachToParent is true it is added
        // afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.content_transfer_to_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentTransferToBankBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and break leaves id on the one that failed, so if both views
        // were missing only bank_transfer_button is reported.
        missingId: {
            id = R.id.bank_transfer_button;
            Button bankTransferButton = ViewBindings.findChildViewById(rootView, id);
            if (bankTransferButton == null) {
                break missingId;
            }

            id = R.id.transfer_bank_text_view;
            TextView transferBankTextView = ViewBindings.findChildViewById(rootView, id);
            if (transferBankTextView == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a ConstraintLayout for
            // this cast to succeed.
            return new ContentTransferToBankBinding((ConstraintLayout) rootView, bankTransferButton, transferBankTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
