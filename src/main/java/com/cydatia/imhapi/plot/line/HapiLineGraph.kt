/*
 * Turns a HapiLinePlot into a drawing and a drag selection. Drawing and hit-testing both map
 * points through toOffset, so a point's screen x is the same in both. selectedX holds the finger's
 * x during a drag. The draw block reads it, so each write redraws the Canvas with each line's
 * highlight at its point nearest that x. Clearing it on drag end or cancel removes the highlights.
 */
package com.cydatia.imhapi.plot.line

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.math.abs

/**
 * Draws the plot's lines scaled to the available size. Dragging on it selects, on every line, the
 * point nearest to the finger: onSelectionStart when the drag starts, onSelectionChange with the
 * finger's x and the selected points on each move, onSelectionRelease when it ends.
 */
@Composable
fun HapiLineGraph(
    plot: HapiLinePlot,
    modifier: Modifier = Modifier,
    onSelectionStart: () -> Unit = {},
    onSelectionRelease: () -> Unit = {},
    onSelectionChange: (Float, List<DataPoint>) -> Unit = { _, _ -> },
) {
    var selectedX by remember { mutableStateOf<Float?>(null) }
    Canvas(
        modifier = modifier.pointerInput(plot) {
            val area = Size(size.width.toFloat(), size.height.toFloat())
            fun select(x: Float) {
                selectedX = x
                // mapNotNull drops lines with no points, so this list can be shorter than
                // plot.lines and its positions need not match line indices.
                onSelectionChange(x, plot.lines.mapNotNull { nearest(it.dataPoints, plot, area, x) })
            }
            detectDragGestures(
                onDragStart = { onSelectionStart(); select(it.x) },
                onDragEnd = { selectedX = null; onSelectionRelease() },
                onDragCancel = { selectedX = null; onSelectionRelease() },
                onDrag = { change, _ -> select(change.position.x) }
            )
        }
    ) {
        plot.lines.forEach { line ->
            val offsets = line.dataPoints.map { toOffset(it, plot, size) }
            line.connection?.let { connection ->
                val path = Path()
                // The first offset starts the path and each later one extends it in list order; a
                // line with a single point gives no visible segment.
                offsets.forEachIndexed { i, o -> if (i == 0) path.moveTo(o.x, o.y) else path.lineTo(o.x, o.y) }
                drawPath(path, connection.color, style = Stroke(width = connection.strokeWidth.toPx()))
            }
            line.intersection?.let { intersection -> offsets.forEach { intersection.draw(this, it) } }
            val x = selectedX
            if (x != null && line.highlight != null) {
                nearest(line.dataPoints, plot, size, x)?.let { line.highlight.draw(this, toOffset(it, plot, size)) }
            }
        }
    }
}

/**
 * Compares screen x only and ignores y. It returns null for an empty list and the first point on a
 * tie. With screen xs 10, 50 and 90, a finger at 60 picks the point at 50.
 */
private fun nearest(points: List<DataPoint>, plot: HapiLinePlot, size: Size, x: Float): DataPoint? =
    points.minByOrNull { abs(toOffset(it, plot, size).x - x) }

/** Scales a point into the area: the lowest x of all lines at the left edge, the highest y at the top. */
private fun toOffset(point: DataPoint, plot: HapiLinePlot, size: Size): Offset {
    val all = plot.lines.flatMap { it.dataPoints }
    val minX = all.minOf { it.x }
    val maxX = all.maxOf { it.x }
    val minY = all.minOf { it.y }
    val maxY = all.maxOf { it.y }
    // Example: xs from 0 to 10 on width 200 put x = 5 at 100. If all xs are equal, every point
    // goes to mid-width, which also avoids a zero divisor. y is flipped: ys from 0 to 4 on height
    // 100 put y = 1 at 75.
    val x = if (maxX == minX) size.width / 2 else (point.x - minX) / (maxX - minX) * size.width
    val y = if (maxY == minY) size.height / 2 else size.height - (point.y - minY) / (maxY - minY) * size.height
    return Offset(x, y)
}
