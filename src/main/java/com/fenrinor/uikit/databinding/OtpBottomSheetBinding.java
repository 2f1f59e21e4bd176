/*
 * Binds otp_bottom_sheet, whose CoordinatorLayout root holds two ComposeViews, an OtpView from the
 * com.mukesh library, a FrameLayout and an email text view. inflate creates the tree, and bind
 * finds all five children by id in a fixed order so callers can reach them as typed fields. The
 * first child not found stops the process with a NullPointerException carrying its resource name.
 * Content for the two ComposeViews is not set here.
 */
package com.fenrinor.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrinor.uikit.R;
import com.mukesh.OtpView;

public final class OtpBottomSheetBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ComposeView bottomComposeView;
    @NonNull
    public final ComposeView firstComposeView;
    @NonNull
    public final OtpView otpView;
    /**
     * Only holds a reference to this FrameLayout; this class attaches no bottom-sheet behaviour to
     * it.
     */
    @NonNull
    public final FrameLayout standardBottomSheet;
    @NonNull
    public final TextView tvEmail;

    private OtpBottomSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull ComposeView bottomComposeView, @NonNull ComposeView firstComposeView, @NonNull OtpView otpView, @NonNull FrameLayout standardBottomSheet, @NonNull TextView tvEmail) {
        this.rootView = rootView;
        this.bottomComposeView = bottomComposeView;
        this.firstComposeView = firstComposeView;
        this.otpView = otpView;
        this.standardBottomSheet = standardBottomSheet;
        this.tvEmail = tvEmail;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; it is added afterwards only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.otp_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtpBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order. If otp_view is missing, the two ComposeView lookups pass, id
        // becomes R.id.otp_view, and the break skips the remaining lookups.
        missingId: {
            id = R.id.bottom_compose_view;
            ComposeView bottomComposeView = ViewBindings.findChildViewById(rootView, id);
            if (bottomComposeView == null) {
                break missingId;
            }

            id = R.id.first_compose_view;
            ComposeView firstComposeView = ViewBindings.findChildViewById(rootView, id);
            if (firstComposeView == null) {
                break missingId;
            }

            id = R.id.otp_view;
            OtpView otpView = ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.standard_bottom_sheet;
            FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (standardBottomSheet == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            // Reached only when all five views exist; the cast requires the layout root to be a
            // CoordinatorLayout.
            return new OtpBottomSheetBinding((CoordinatorLayout) rootView, bottomComposeView, firstComposeView,
                    otpView, standardBottomSheet, tvEmail);
        }
        // id still names the view whose lookup failed, and it is turned into a resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
