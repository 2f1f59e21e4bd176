/*
 * Plain data for HapiLineGraph; all lines are scaled together, so one line's range moves every
 * other line's points.
 */
package com.cydatia.imhapi.plot.line

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * What HapiLineGraph draws: each line's points, the stroke joining them, and what is drawn on each
 * point (intersection) and on the selected point (highlight).
 */
data class HapiLinePlot(val lines: List<HapiLine>) {

    data class HapiLine(
        val dataPoints: List<DataPoint>,
        val connection: Connection?,
        val intersection: Highlight?,
        val highlight: Highlight?,
    )

    data class Connection(val color: Color, val strokeWidth: Dp)

    /**
     * Not a data class, so two Highlights are equal only as the same instance, and HapiLine and
     * HapiLinePlot equality follow from that.
     */
    class Highlight(val draw: DrawScope.(Offset) -> Unit)
}
