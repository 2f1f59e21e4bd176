/*
 * Provides two small extensions. One defers work until a Lottie animation's composition is loaded;
 * the other sets a workflow TextController's value as a function call.
 */
package com.jalrador.sdk2.inquiry.ui

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.squareup.workflow1.ui.TextController

/**
 * Runs [block] once the animation's composition is loaded: at once if it already is.
 */
fun LottieAnimationView.runOnCompositionLoaded(block: () -> Unit) {
    // A composition that is already present runs the block synchronously, and no listener is
    // added.
    if (composition != null) {
        block()
        return
    }
    // The listener removes itself before running the block, so each call runs its block only once
    // even if a composition is loaded again later.
    addLottieOnCompositionLoadedListener(object : LottieOnCompositionLoadedListener {
        override fun onCompositionLoaded(composition: LottieComposition) {
            removeLottieOnCompositionLoadedListener(this)
            block()
        }
    })
}

internal fun TextController.setTextValue(value: String) {
    textValue = value
}
