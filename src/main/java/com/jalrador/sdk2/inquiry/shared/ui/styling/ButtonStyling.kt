/*
 * Applies a BaseButtonComponentStyle to a Button, changing only the attributes whose values are
 * non-null. Padding and text attributes are set immediately, and the background is replaced by a
 * GradientDrawable built by getStyledBackground. Width, height and horizontal bias are deferred to
 * a one-shot pre-draw listener, so they can use the button's measured width. Bias is only changed
 * when the button sits in a ConstraintLayout.
 */
package com.jalrador.sdk2.inquiry.shared.ui.styling

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrador.sdk2.inquiry.shared.addOneShotPreDrawListenerAndDiscardFrame
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.shared.networking.styling.BaseButtonComponentStyle
import com.jalrador.sdk2.inquiry.shared.networking.styling.StyleElements

public fun Button.style(styles: BaseButtonComponentStyle) {
    styles.paddingValue?.let {
        // A null side keeps the button's current padding, so a partial spec changes only the sides
        // it gives.
        val left = it.left?.dp?.toInt() ?: paddingLeft
        val top = it.top?.dp?.toInt() ?: paddingTop
        val right = it.right?.dp?.toInt() ?: paddingRight
        val bottom = it.bottom?.dp?.toInt() ?: paddingBottom

        setPadding(left, top, right, bottom)
    }

    styles.baseTextColorValue?.let { setTextColor(Color.parseColor(it)) }
    styles.fontSizeValue?.let { setTextSize(it.toFloat()) }
    // letterSpacing is in ems, so the value is divided by the current text size, which fontSize
    // has just set. For example, 2 with a textSize of 16 px gives 0.125.
    styles.letterSpacingValue?.let { letterSpacing = (it / textSize).toFloat() }
    styles.fontNameValue?.let { setTypeface(it) }
    // Below API 29 the weight is silently skipped.
    styles.fontWeightValue?.let { fontWeight -> if (Build.VERSION.SDK_INT >= 29) setFontWeight(fontWeight) }
    styles.lineHeightValue?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lineHeight = it.dpToPx.toInt()
        }
    }

    background = getStyledBackground(styles)
    // Cleared so a theme or style tint does not recolor the generated background.
    backgroundTintList = null

    // Runs before the next draw, once the button has been measured.
    addOneShotPreDrawListenerAndDiscardFrame {
        val maxWidth = this.measuredWidth
        val params = this.layoutParams
        // The requested width is capped at the measured width. For example, if 400dp converts to
        // 1200 px and the button measured 900 px, the width becomes 900 px.
        styles.widthValue?.let { width -> params.width = width.dpToPx.toInt().coerceAtMost(maxWidth) }
        styles.heightValue?.let { height -> params.height = height.dpToPx.toInt() }
        styles.justificationValue?.let {
            when (it) {
                StyleElements.PositionType.START -> {
                    // For parents other than ConstraintLayout, justification has no effect.
                    if (params is ConstraintLayout.LayoutParams) {
                        params.horizontalBias = 0f
                    }
                }

                StyleElements.PositionType.CENTER -> {
                    if (params is ConstraintLayout.LayoutParams) {
                        params.horizontalBias = 0.5f
                    }
                }

                StyleElements.PositionType.END -> {
                    if (params is ConstraintLayout.LayoutParams) {
                        params.horizontalBias = 1f
                    }
                }
            }
        }

        // Reassigning layoutParams makes the view request a new layout with the changed values.
        layoutParams = params
    }
}

private fun getStyledBackground(styles: BaseButtonComponentStyle): GradientDrawable {
    val shape = GradientDrawable().apply {
        this.shape = GradientDrawable.RECTANGLE
        // A missing width gives a zero-width stroke, and a missing color gives 0, which is fully
        // transparent.
        val border = styles.borderWidthValue?.dpToPx?.toInt() ?: 0
        val borderColor = styles.baseBorderColorValue?.let { Color.parseColor(it) } ?: 0
        setStroke(border, borderColor)
    }

    styles.borderRadiusValue?.let {
        val radius = it.dpToPx.toFloat()
        val mutated = shape.mutate() as GradientDrawable
        // Eight values are needed, an x and y radius for each corner, and all are equal here for
        // uniform rounding.
        mutated.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
    }

    styles.baseBackgroundColorValue?.let {
        // A single empty state set matches every state, so the color shows whether the button is
        // pressed, disabled or idle.
        shape.color = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(
                Color.parseColor(it),
            ),
        )
    }

    return shape
}
