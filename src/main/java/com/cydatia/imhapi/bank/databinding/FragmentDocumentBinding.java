/*
 * Binds fragment_document, a NestedScrollView with two RecyclerViews and their title text views,
 * to public fields. inflate creates the layout and passes its root to bind. bind finds the four
 * children by id through nested null checks. The fields carry no nullness annotations, but bind
 * returns only when all four have been found, and otherwise throws a NullPointerException naming
 * the first id that was missing.
 */
package com.cydatia.imhapi.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.bank.R;

public final class FragmentDocumentBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final RecyclerView documentAccountStateRecyclerView;
    public final TextView documentAccountStateTitle;
    public final RecyclerView documentConfirmationRecyclerView;
    public final TextView documentConfirmationTitle;

    private FragmentDocumentBinding(NestedScrollView rootView, RecyclerView documentAccountStateRecyclerView, TextView documentAccountStateTitle, RecyclerView documentConfirmationRecyclerView, TextView documentConfirmationTitle) {
        this.rootView = rootView;
        this.documentAccountStateRecyclerView = documentAccountStateRecyclerView;
        this.documentAccountStateTitle = documentAccountStateTitle;
        this.documentConfirmationRecyclerView = documentConfirmationRecyclerView;
        this.documentConfirmationTitle = documentConfirmationTitle;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; it is added afterwards only when
        // attachToParent is true, which requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_document, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentDocumentBinding bind(View rootView) {
        // id starts as the first id; if this first lookup fails, control skips the whole nested
        // block and that id is reported unchanged.
        int id = R.id.document_account_state_recycler_view;
        RecyclerView documentAccountStateRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (documentAccountStateRecyclerView != null) {
            int id2 = R.id.document_account_state_title;
            TextView documentAccountStateTitle = ViewBindings.findChildViewById(rootView, id2);
            if (documentAccountStateTitle != null) {
                int id3 = R.id.document_confirmation_recycler_view;
                RecyclerView documentConfirmationRecyclerView = ViewBindings.findChildViewById(rootView, id3);
                if (documentConfirmationRecyclerView != null) {
                    int id4 = R.id.document_confirmation_title;
                    TextView documentConfirmationTitle = ViewBindings.findChildViewById(rootView, id4);
                    if (documentConfirmationTitle != null) {
                        // Reached only when all four lookups succeed; the cast requires a
                        // NestedScrollView root.
                        return new FragmentDocumentBinding((NestedScrollView) rootView, documentAccountStateRecyclerView, documentAccountStateTitle, documentConfirmationRecyclerView, documentConfirmationTitle);
                    }
                    // Each fallback branch copies the id of the lookup that failed back into id.
                    // For example, a missing confirmation recycler view reaches id = id3, and the
                    // message names document_confirmation_recycler_view.
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // At this point id always holds the first id whose view was not found.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
