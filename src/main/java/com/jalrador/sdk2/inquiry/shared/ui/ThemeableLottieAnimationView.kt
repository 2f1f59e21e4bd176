/*
 * A LottieAnimationView that swaps exact fill and stroke colors in any animation it loads. Each
 * constructor registers a listener, so replacement hooks are attached however the view is created.
 * When a composition loads, value callbacks on every key path look up each frame's start color in
 * the map. They return the mapped color, or the frame's end value when there is none. The map is
 * filled by addColorReplacement, and the callbacks read it every time they are asked for a value.
 */
package com.jalrador.sdk2.inquiry.shared.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.LottieValueCallback

/**
 * Use this class instead of [LottieAnimationView] to allow for theme-controlled animation colors.
 */
public class ThemeableLottieAnimationView : LottieAnimationView {
    /**
     * Stores replacement colors. First parameter is the animation color to replace, second is the
     * new color to use instead.
     */
    private val srcColorToDestColor: MutableMap<Int, Int> = mutableMapOf()

    /**
     * Registered in every constructor so the hooks exist whichever constructor inflation or code
     * uses.
     */
    public constructor(context: Context) : super(context) {
        addLottieOnCompositionLoadedListener { onCompositionLoaded(it) }
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addLottieOnCompositionLoadedListener { onCompositionLoaded(it) }
    }

    public constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        addLottieOnCompositionLoadedListener { onCompositionLoaded(it) }
    }

    /**
     * Called once per loaded composition. Both callbacks share the same map and lookup rule, so
     * fill and stroke colors are replaced identically.
     */
    private fun onCompositionLoaded(composition: LottieComposition) {
        addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR,
            object : LottieValueCallback<Int>() {
                override fun getValue(frameInfo: LottieFrameInfo<Int>?): Int? {
                    // If the map holds A→B and a keyframe starts at A, B is returned. An unmatched
                    // or null start value falls back to endValue, leaving the color unchanged.
                    return frameInfo?.startValue?.let { srcColorToDestColor.get(it) }
                        ?: frameInfo?.endValue
                }
            },
        )
        addValueCallback(
            KeyPath("**"),
            LottieProperty.STROKE_COLOR,
            object : LottieValueCallback<Int>() {
                override fun getValue(frameInfo: LottieFrameInfo<Int>?): Int? {
                    return frameInfo?.startValue?.let { srcColorToDestColor[it] }
                        ?: frameInfo?.endValue
                }
            },
        )
    }

    /**
     * Replaces animation colors that match [srcColor] exactly with [destColor].
     */
    public fun addColorReplacement(srcColor: Int, @ColorInt destColor: Int) {
        // Matching is exact Int equality, alpha included. Adding the same srcColor again
        // overwrites the earlier destination.
        srcColorToDestColor[srcColor] = destColor
    }
}
