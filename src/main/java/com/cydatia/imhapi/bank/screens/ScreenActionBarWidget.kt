/*
 * Shows the banking tab's title through the shared Hapi title-with-line widget, with the text
 * taken from the "banking_text_title" localisation key and fixed spacing.
 */
package com.cydatia.imhapi.bank.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.text.HapiTextTitleWithBottomLine
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

/**
 * Title of the banking tab, above its options.
 */
@Composable
fun ScreenActionBarWidget() {
    // Each part gets its own modifier: a 40dp top gap for the whole widget, a 10dp start inset for
    // the text and a 10dp end inset for the line.
    HapiTextTitleWithBottomLine(
        modifier = Modifier.padding(top = 40.dp),
        textModifier = Modifier.padding(start = 10.dp),
        lineModifier = Modifier.padding(end = 10.dp),
        text = lokaliseResource("banking_text_title"),
        paddingValues = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp)
    )
}
