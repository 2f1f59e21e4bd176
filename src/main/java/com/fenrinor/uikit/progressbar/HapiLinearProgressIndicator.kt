/*
 * Draws a horizontal progress bar whose fill moves smoothly to each new progress value instead of
 * jumping. The bar sits inside HapiSurface, and the caller's modifier is applied to the indicator
 * itself, not to that surface.
 */
package com.fenrinor.uikit.progressbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.fenrinor.uikit.HapiSurface
import com.fenrinor.uikit.color.lightGrey1Hapi
import com.fenrinor.uikit.color.violetHapi

@Composable
fun HapiLinearProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float = 0F,
    backgroundColor: Color = lightGrey1Hapi,
    progressColor: Color = violetHapi
) {
    HapiSurface {
        // When progress changes between recompositions, the value animates from its current
        // position to the new target; on first composition it starts at the target, so there is no
        // initial sweep.
        val animatedProgress by animateFloatAsState(
            targetValue = progress,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        )

        // It receives the animated value rather than the raw progress, so the fill follows the
        // transition.
        LinearProgressIndicator(
            progress = animatedProgress,
            modifier = modifier,
            color = progressColor,
            backgroundColor = backgroundColor
        )
    }
}
