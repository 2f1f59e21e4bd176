/*
 * Plays a Lottie animation from a raw resource, scaled with ContentScale.Fit so it fits inside the
 * bounds the caller's modifier gives it.
 */
package com.fenrinor.uikit.lottie

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun HapiLottie(
    modifier: Modifier = Modifier,
    @RawRes resource: Int,
    iterations: Int = LottieConstants.IterateForever
) {
    // The composition loads in the background and is null until the resource is parsed, so nothing
    // is drawn at first.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(resource)
    )
    // With the default IterateForever the animation loops without end; pass a count for finite
    // playback.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = iterations,
        contentScale = ContentScale.Fit
    )
}
