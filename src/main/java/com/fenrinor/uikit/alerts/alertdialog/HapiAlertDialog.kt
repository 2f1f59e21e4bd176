/*
 * Positions alert content by the model's type: UP and BOTTOM wrap it in a full-size Row aligned to
 * the top or bottom edge, while other types render it directly. Every branch passes the three
 * callbacks through to the content composable unchanged.
 */
package com.fenrinor.uikit.alerts.alertdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenrinor.uikit.alerts.content.HapiAlertContentDialog
import com.fenrinor.uikit.alerts.model.HapiDialogModel

@Composable
fun HapiAlertDialog(
    dialog: HapiDialogModel,
    onClickButton: () -> Unit = {},
    onClickSecondButton: () -> Unit = {},
    trustedContactListener: () -> Unit = {}
) = when (dialog.type) {
    HapiDialogModel.HapiDialogType.UP -> {
        // Filling both height and width gives the Row the whole space, so Alignment.Top can pin
        // the content to the upper edge; a wrap-sized Row would leave nothing to align within.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            HapiAlertContentDialog(dialog, onClickButton, onClickSecondButton, trustedContactListener)
        }
    }
    HapiDialogModel.HapiDialogType.BOTTOM -> {
        // Same full-size Row as UP, but aligned to the bottom edge.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            HapiAlertContentDialog(dialog, onClickButton, onClickSecondButton, trustedContactListener)
        }
    }
    // MIDDLE adds no wrapping Row, so the parent layout decides where the content sits.
    HapiDialogModel.HapiDialogType.MIDDLE ->
        HapiAlertContentDialog(dialog, onClickButton, onClickSecondButton, trustedContactListener)
    else ->
        HapiAlertContentDialog(dialog, onClickButton, onClickSecondButton, trustedContactListener)
}
