/*
 * Draws a surface-colored overlay over the whole view except a centred circular hole, but only
 * while the closed flag is set. open() and close() flip that flag and request a redraw. The hole's
 * size comes from the companion's radius(), which ProgressArcView also calls, so both views
 * outline the same circle. close() runs its callback at once rather than after any animation.
 */
package com.jalrador.sdk2.inquiry.selfie.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.jalrador.sdk2.inquiry.selfie.R
import com.jalrador.sdk2.inquiry.shared.getColorFromAttr

/**
 * Dims the camera preview outside a centred circle once closed; open, the whole preview shows.
 */
internal class CircleMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var closed = false
    /**
     * The color is read from the theme's colorSurface once, at construction, so a later theme
     * change does not reach this paint.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = context.getColorFromAttr(R.attr.colorSurface) }
    private val path = Path()

    fun isClosed(): Boolean = closed

    fun open() {
        closed = false
        invalidate()
    }

    fun close(onComplete: (() -> Unit)? = null) {
        closed = true
        invalidate()
        // The callback runs synchronously, before the redraw happens, because invalidate() only
        // schedules onDraw.
        onComplete?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        if (!closed) return
        path.reset()
        // EVEN_ODD leaves unfilled any area covered by both the rectangle and the circle, which
        // turns the circle into a hole. Without it, both shapes fill and the preview is hidden
        // entirely.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        // The radius is 40% of the shorter side. In a 1000x600 view the circle is centred at (500,
        // 300) with a radius of 240.
        path.addCircle(width / 2f, height / 2f, radius(width, height), Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    companion object {
        /** The circle's radius in a view of the given size. */
        fun radius(width: Int, height: Int): Float = minOf(width, height) * 0.4f
    }
}
