/*
 * Shows a dialog model as a screen-filling page: HapiSurface paints the Hapi background, and
 * HapiContentDialog draws the content and receives both callbacks unchanged.
 */
package com.fenrinor.uikit.alerts.fullscreen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenrinor.uikit.HapiSurface
import com.fenrinor.uikit.alerts.content.HapiContentDialog
import com.fenrinor.uikit.alerts.model.HapiDialogModel

/**
 * FULL_SCREEN dialogs: the dialog content on a surface that fills the window.
 */
@Composable
fun HapiFullScreenDialog(
    dialog: HapiDialogModel,
    onClickButton: () -> Unit,
    trustedContactListener: () -> Unit = {}
) {
    // fillMaxSize lets the background cover the whole window; when no trusted-contact handler is
    // given, that action does nothing.
    HapiSurface(modifier = Modifier.fillMaxSize()) {
        HapiContentDialog(
            dialog = dialog,
            onClickButton = onClickButton,
            trustedContactListener = trustedContactListener
        )
    }
}
