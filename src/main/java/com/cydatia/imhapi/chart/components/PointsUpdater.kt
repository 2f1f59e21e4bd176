/*
 * Places an info card over a touched chart point and stores the points for that touch. The card,
 * cardWidth wide, is centred on offsetX plus 2 dp and then clamped to lie inside totalWidth.
 * xOffset is written before points.
 */
package com.cydatia.imhapi.chart.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.cydatia.imhapi.chart.toPx
import com.cydatia.imhapi.plot.line.DataPoint

internal class PointsUpdater(
    private val cardWidth: MutableState<Int>,
    private val density: Density,
    private val totalWidth: MutableState<Int>,
    private val xOffset: MutableState<Float>,
    private val points: MutableState<List<DataPoint>>
) : (Float, List<DataPoint>) -> Unit {

    override fun invoke(offsetX: Float, p: List<DataPoint>) {
        val layoutWidth = cardWidth.value.toFloat()
        val layoutOffset = offsetX + 2.dp.toPx(density)
        // For example, at density 1 with total 1000 and card 200, offsetX 950 gives 800, offsetX
        // 50 gives 0, and offsetX 400 gives 302.
        val actualOffset = when {
            layoutOffset + layoutWidth / 2 > totalWidth.value.toFloat() -> {
                totalWidth.value - layoutWidth
            }
            layoutOffset - layoutWidth / 2 < 0 -> 0f
            else -> layoutOffset - layoutWidth / 2
        }

        xOffset.value = actualOffset
        points.value = p
    }
}
