/*
 * Draws a 1dp divider line in the theme's divider colour, inset by the given padding.
 */
package com.fenrinor.uikit.divider

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.style.HapiTheme

@Composable
fun HapiDivider(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(16.dp)
) {
    // Padding follows the caller's modifier, so it insets the line inside any size that modifier
    // sets.
    Divider(
        modifier = modifier.padding(padding),
        color = HapiTheme.colors.dividerColor,
        thickness = 1.dp
    )
}
