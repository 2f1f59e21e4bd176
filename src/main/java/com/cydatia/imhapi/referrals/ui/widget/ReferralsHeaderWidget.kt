/*
 * Draws the referrals home header: a localised title and subtitle in one Text, placed beside a
 * Lottie animation that plays once. Each text span picks its dark or light style from the current
 * theme. ConstraintLayout centres the text vertically on the animation and places the animation to
 * the text's right.
 */
package com.cydatia.imhapi.referrals.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenrinor.uikit.R
import com.fenrinor.uikit.extensions.isHapiInDarkTheme
import com.fenrinor.uikit.style.getLinkSpanBody16Sp
import com.fenrinor.uikit.style.getLinkSpanBody16SpDark
import com.fenrinor.uikit.style.getSpanBody24Sp
import com.fenrinor.uikit.style.getSpanBody24SpDark
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

@Composable
fun ReferralsHeaderWidget(modifier: Modifier = Modifier) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        val (emptyStatusDescription, emptyStatusBusinessImage) = createRefs()
        // Both delegates stay inside this composable, so the loaded composition and its progress
        // are remembered across recompositions.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_referrals_home))
        // With iterations = 1 the animation runs once and stops. With isPlaying fixed at true,
        // restartOnPlay only takes effect when this call first enters composition.
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = 1,
            isPlaying = true,
            restartOnPlay = true,
            speed = 1f
        )
        Text(
            text = buildAnnotatedString {
                withStyle(if (isHapiInDarkTheme()) getSpanBody24SpDark() else getSpanBody24Sp()) {
                    append(lokaliseResource("referrals_home_title"))
                }
                // The newline puts the subtitle on its own line below the title within a single
                // Text.
                append("\n")
                withStyle(if (isHapiInDarkTheme()) getLinkSpanBody16SpDark() else getLinkSpanBody16Sp()) {
                    append(lokaliseResource("referrals_home_subtitle"))
                }

            },
            modifier = Modifier
                .constrainAs(emptyStatusDescription){
                    // Linking both top and bottom to the 170dp animation centres the text
                    // vertically against it.
                    top.linkTo(emptyStatusBusinessImage.top)
                    bottom.linkTo(emptyStatusBusinessImage.bottom)
                }
                .wrapContentHeight()
                .width(160.dp)
                .padding(top = 40.dp, bottom = 40.dp),
        )
        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier
                .constrainAs(emptyStatusBusinessImage){
                    // Only the start edge is constrained, so the animation sits right after the
                    // text's end. Padding comes before width, so the 40dp end padding is added
                    // outside the 170dp box, making it 210dp wide in total.
                    start.linkTo(emptyStatusDescription.end,)
                }
                .padding(end = 40.dp)
                .width(170.dp)
                .height(170.dp),
            enableMergePaths = true
        )

    }
}
