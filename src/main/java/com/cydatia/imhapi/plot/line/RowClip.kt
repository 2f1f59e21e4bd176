package com.cydatia.imhapi.plot.line

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Clip shape that trims the drawing area horizontally while keeping full height.
 */
class RowClip(private val leftPadding: Dp, private val rightPadding: Dp) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // Both insets are converted from dp to pixels (value times density), so they match on
        // every screen density.
        return Outline.Rectangle(
            rect = Rect(
                left = leftPadding.value * density.density,
                top = 0f,
                right = size.width - rightPadding.value * density.density,
                bottom = size.height
            )
        )
    }
}
