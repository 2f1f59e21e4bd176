/*
 * Builds a horizontal shake animation for flagging input errors.
 */
package com.cydatia.imhapi.core.util.anim

import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

object TranslateUtil {

    fun shakeError(): TranslateAnimation {
        val shake = TranslateAnimation(0F, 10F, 0F, 0F)
        shake.duration = 1000
        // Swings the 10 px offset back and forth four times over the one-second run.
        shake.interpolator = CycleInterpolator(4F)
        return shake
    }

}
