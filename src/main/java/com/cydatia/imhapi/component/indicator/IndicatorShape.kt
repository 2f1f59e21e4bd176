/*
 * Contract for a shape that draws an active or inactive indicator on a Canvas at x, y, with a
 * mutable scale.
 */
package com.cydatia.imhapi.component.indicator

import android.graphics.Canvas

interface IndicatorShape {
    val indicatorWidth: Float
    val indicatorHeight: Float
    val drawStartPosition: Float

    var scaleFactor: Float

    fun activeIndicatorDraw(
        c: Canvas, x: Float,
        y: Float
    )

    fun inactiveIndicatorDraw(
        c: Canvas, x: Float,
        y: Float
    )
}
