/*
 * Shows a blocking spinner for as long as the caller passes isLoading true; the dialog exists only
 * in that branch, so composing with false removes it.
 */
package com.fenrinor.uikit.alerts.progress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenrinor.uikit.style.HapiTheme

/**
 * While isLoading, a spinner in a dialog that neither back nor an outside tap closes, so the
 * screen under it can't be used until the work ends.
 */
@Composable
fun LoadingProgressWidget(isLoading: Boolean) {
    if (isLoading) {
        // The empty onDismissRequest leaves the caller's isLoading as the only way to close it.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            // A fixed 96 dp square centres the spinner.
            Box(modifier = Modifier.size(96.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = HapiTheme.colors.buttonPrimary)
            }
        }
    }
}
