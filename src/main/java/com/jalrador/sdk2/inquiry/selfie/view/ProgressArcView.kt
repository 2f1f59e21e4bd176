/*
 * Strokes an arc along the same circle that CircleMaskView cuts out, starting at twelve o'clock
 * and sweeping clockwise in proportion to progress. setProgress() clamps the value, schedules a
 * redraw and invokes its callback straight away, because no animation runs here.
 */
package com.jalrador.sdk2.inquiry.selfie.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.jalrador.sdk2.inquiry.selfie.R
import com.jalrador.sdk2.inquiry.shared.getColorFromAttr

/**
 * The arc around the selfie circle that fills as the sides are taken: progress 0 to 100.
 */
internal class ProgressArcView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The 6 dp stroke is converted to pixels with the display density, so it keeps the same
        // physical thickness on every screen.
        strokeWidth = 6 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        color = context.getColorFromAttr(R.attr.colorSecondary)
    }
    private val bounds = RectF()

    fun setProgress(progress: Float, onAnimationEnd: (() -> Unit)? = null) {
        // Clamping keeps the sweep within 0 to 360 degrees. For example, 150 becomes 100, a full
        // ring, and -5 becomes 0, which draws nothing.
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
        onAnimationEnd?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        // At zero the view skips drawing, so no rounded cap dot appears before any progress is
        // made.
        if (progress == 0f) return
        val radius = CircleMaskView.radius(width, height)
        bounds.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        // -90 degrees is the top of the circle. A progress of 25 sweeps 90 degrees, ending at
        // three o'clock.
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, paint)
    }
}
