/*
 * Supplies a rounded-rectangle Compose shape with 8 dp corners, and a helper that converts Dp to
 * pixels for a given Density. The shape uses that helper to size its corner radii.
 */
package com.cydatia.imhapi.chart

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

val RoundRectangle = object : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ) = Outline.Rounded(RoundRect(size.toRect(), CornerRadius(8.dp.toPx(density), 8.dp.toPx(density))))

    override fun toString() = "RoundRectangleShape"
}

/**
 * Multiplies the dp value by the density factor. For example, 8 dp at density 2.75 gives 22 px.
 */
fun Dp.toPx(density: Density): Float {
    return this.value * density.density
}
