/*
 * Draws a 1dp divider in the theme's divider colour.
 */
package com.cydatia.imhapi.detail.stock.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.style.HapiTheme

/**
 * The line under the company header of the trade screens, as the order result draws it.
 */
@Composable
fun BorderDivider() {
    // Insets of 30dp on each side, 32dp above and 16dp below set the line's gap from the header
    // and from what follows.
    Divider(
        thickness = 1.dp,
        modifier = Modifier.padding(start = 30.dp, end = 30.dp, bottom = 16.dp, top = 32.dp),
        color = HapiTheme.colors.dividerColor,
    )
}
