/*
 * Lays out a numeric keypad as a column of four rows: digit rows for 1–3, 4–6 and 7–9, then a last
 * row from CustomRow. All rows share one configuration and forward presses to callback.
 */
package com.fenrinor.uikit.keyboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.ranges.IntRange

@Composable
fun NumPad(
    modifier: Modifier = Modifier,
    configuration: Configuration,
    callback: (NumType, String) -> Unit,
) {
    // Each row fills the width, and weight(1f) splits the column height equally among the four
    // rows.
    val description = Modifier.fillMaxSize()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        TextRow(description.weight(1f), configuration, IntRange(1, 3), callback)
        TextRow(description.weight(1f), configuration, IntRange(4, 6), callback)
        TextRow(description.weight(1f), configuration, IntRange(7, 9), callback)
        CustomRow(description.weight(1f), configuration, callback)
    }
}
