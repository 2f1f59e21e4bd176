/*
 * Wraps Material's Surface so callers get Hapi colours by default, with no shape, border or
 * elevation unless they pass them.
 */
package com.fenrinor.uikit

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.style.HapiTheme

/**
 * A Material Surface whose colours default to the Hapi palette instead of the Material one.
 */
@Composable
fun HapiSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = HapiTheme.colors.uiBackground,
    contentColor: Color = HapiTheme.colors.textPrimary,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Every argument passes straight through; only the two colour defaults differ from Surface's
    // own, and they are read from HapiTheme.colors each time the caller is composed.
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColor,
        border = border,
        elevation = elevation,
        content = content
    )
}
