/*
 * Draws a point marker at the given offset as two concentric blackHapi circles, first 6 dp and
 * then 3 dp. Both sizes are converted with the DrawScope's own density.
 */
package com.cydatia.imhapi.chart.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.color.blackHapi

internal object LineGraphDotDrawer : (DrawScope, Offset) -> Unit {

    override fun invoke(drawScope: DrawScope, offset: Offset) {
        with(drawScope) {
            drawCircle(
                color = blackHapi,
                radius = 6.dp.toPx(),
                center = offset
            )
            drawCircle(
                color = blackHapi,
                radius = 3.dp.toPx(),
                center = offset
            )
        }
    }
}
