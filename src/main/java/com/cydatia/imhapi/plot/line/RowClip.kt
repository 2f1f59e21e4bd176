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
        // Right edge subtracts rightPadding in pixels (value times density), but left uses the raw
        // dp value unscaled, so the two insets differ on screens whose density is not 1.
        return Outline.Rectangle(
            rect = Rect(
                left = leftPadding.value,
                top = 0f,
                right = size.width - rightPadding.value * density.density,
                bottom = size.height
            )
        )
    }
}
