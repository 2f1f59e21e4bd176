/*
 * Binds fragment_bank, a NestedScrollView root with two titled RecyclerViews and an included bank
 * layout. bind resolves the four direct views first, then wraps the include with
 * LayoutBankBinding.bind, so the nested layout is bound in the same call. A view missing at this
 * level ends binding with a NullPointerException naming its id. On success every public field is
 * set.
 */
package com.cydatia.imhapi.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydatia.imhapi.bank.R;

public final class FragmentBankBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final RecyclerView bankLinkedAccountsRecyclerView;
    @NonNull
    public final TextView bankLinkedAccountsTitle;
    @NonNull
    public final RecyclerView bankRecentTransferRecyclerView;
    @NonNull
    public final TextView bankRecentTransfersTitle;
    /**
     * The include is held as its own binding type, not as a plain View, so its children are
     * reached through this field.
     */
    @NonNull
    public final LayoutBankBinding layoutBank;

    private FragmentBankBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView bankLinkedAccountsRecyclerView, @NonNull TextView bankLinkedAccountsTitle, @NonNull RecyclerView bankRecentTransferRecyclerView, @NonNull TextView bankRecentTransfersTitle, @NonNull LayoutBankBinding layoutBank) {
        this.rootView = rootView;
        this.bankLinkedAccountsRecyclerView = bankLinkedAccountsRecyclerView;
        this.bankLinkedAccountsTitle = bankLinkedAccountsTitle;
        this.bankRecentTransferRecyclerView = bankRecentTransferRecyclerView;
        this.bankRecentTransfersTitle = bankRecentTransfersTitle;
        this.layoutBank = layoutBank;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach the view; it is added afterwards only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBankBinding bind(@NonNull View rootView) {
        int id;
        // There are five lookups in a fixed order, and id tracks the current one so the message
        // names the first absent view. For example, if only layout_bank is missing, the four
        // earlier lookups pass and id ends as R.id.layout_bank.
        missingId: {
            id = R.id.bank_linked_accounts_recycler_view;
            RecyclerView bankLinkedAccountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bankLinkedAccountsRecyclerView == null) {
                break missingId;
            }
            id = R.id.bank_linked_accounts_title;
            TextView bankLinkedAccountsTitle = ViewBindings.findChildViewById(rootView, id);
            if (bankLinkedAccountsTitle == null) {
                break missingId;
            }
            id = R.id.bank_recent_transfer_recycler_view;
            RecyclerView bankRecentTransferRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bankRecentTransferRecyclerView == null) {
                break missingId;
            }
            id = R.id.bank_recent_transfers_title;
            TextView bankRecentTransfersTitle = ViewBindings.findChildViewById(rootView, id);
            if (bankRecentTransfersTitle == null) {
                break missingId;
            }
            id = R.id.layout_bank;
            // The include is looked up as a plain View because it gets its typed binding on the
            // next step.
            View layoutBank = ViewBindings.findChildViewById(rootView, id);
            if (layoutBank == null) {
                break missingId;
            }
            // The include is bound only after every direct view has been found.
            LayoutBankBinding binding_layoutBank = LayoutBankBinding.bind(layoutBank);
            // The cast requires the layout root to be a NestedScrollView.
            return new FragmentBankBinding((NestedScrollView) rootView, bankLinkedAccountsRecyclerView, bankLinkedAccountsTitle, bankRecentTransferRecyclerView, bankRecentTransfersTitle, binding_layoutBank);
        }
        // Resolves the failed id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
