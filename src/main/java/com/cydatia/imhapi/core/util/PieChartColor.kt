/*
 * Holds a fixed palette of colour ints for pie chart slices.
 */
package com.cydatia.imhapi.core.util

import android.graphics.Color

object PieChartColor {

    /**
     * Twenty-two fully opaque colours from pale to deep blue. Red and green mostly drop by ten per
     * step, while blue stays at 255 for most entries and falls in the last few.
     */
    val DEFAULT = intArrayOf(
        Color.rgb(210, 245, 255),
        Color.rgb(200, 235, 255),
        Color.rgb(190, 225, 255),
        Color.rgb(180, 215, 255),
        Color.rgb(170, 205, 255),
        Color.rgb(160, 195, 255),
        Color.rgb(150, 185, 255),
        Color.rgb(140, 175, 255),
        Color.rgb(130, 165, 255),
        Color.rgb(120, 155, 255),
        Color.rgb(110, 145, 255),
        Color.rgb(100, 135, 255),
        Color.rgb(90, 125, 255),
        Color.rgb(80, 115, 255),
        Color.rgb(70, 105, 235),
        Color.rgb(60, 95, 255),
        Color.rgb(50, 85, 215),
        Color.rgb(30, 65, 195),
        Color.rgb(10, 45, 175),
        Color.rgb(0, 25, 155),
        Color.rgb(0, 5, 135),
        Color.rgb(0, 0, 115)
    )

}
