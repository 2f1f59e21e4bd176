/*
 * Lays out a dialog's two action buttons from its content's Lokalise keys. The key at
 * positionButtonHelper labels a full-width filled button wired to clickListener, and the next key
 * labels a bordered button below it wired to clickSecondListener. hapiAlertContentButtons fixes
 * the offset at 0.
 */
package com.fenrinor.uikit.alerts.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.button.HapiSimpleButtonWithBorders
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * The two buttons of a dialog, stacked: a filled one for the title at positionButtonHelper and a
 * bordered one for the title after it.
 */
@Composable
fun HapiButtonContentDialog(
    positionButtonHelper: Int,
    dialog: HapiDialogModel,
    clickListener: () -> Unit,
    clickSecondListener: () -> Unit
) {
    // buttonTitleId needs at least positionButtonHelper + 2 entries; with fewer, one or both
    // lookups throw IndexOutOfBoundsException, as the default empty list does at offset 0.
    val titles = dialog.content.buttonTitleId
    Column(modifier = Modifier.fillMaxWidth()) {
        HapiSimpleButton(
            onClick = clickListener,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp),
            text = lokaliseResource(titles[positionButtonHelper])
        )
        HapiSimpleButtonWithBorders(
            modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
            text = lokaliseResource(titles[positionButtonHelper + 1]),
            onClick = clickSecondListener
        )
    }
}

/**
 * The two-button block of the alert card: the first title calls buttonClick, the second
 * secondaryButtonClick.
 */
@Composable
fun hapiAlertContentButtons(
    dialogModel: HapiDialogModel,
    buttonClick: () -> Unit,
    secondaryButtonClick: () -> Unit
) = HapiButtonContentDialog(0, dialogModel, buttonClick, secondaryButtonClick)
