/*
 * Renders the body shown once a referral reward is claimed: a looping Lottie animation above a
 * centred stack of four texts (congratulations, a "you won" line, the formatted notional, and a
 * line built from the ticker). The single isLoading flag sets the shimmer placeholder on every
 * child, so the animation and all four texts show or hide their content together.
 */
package com.cydatia.imhapi.referrals.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.style.bodyMediumXL
import com.fenrinor.uikit.style.bodySemiBoldXXL
import com.fenrinor.uikit.style.headingBold1
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.strings.formatCurrency

/**
 * isLoading defaults to true, so a caller that omits it sees only shimmer. Passing false reveals
 * the content.
 */
@Composable
fun ReferralsCaptureContainerWidget(
    modifier: Modifier = Modifier,
    notional: Double?,
    ticker: String?,
    isLoading: Boolean = true
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The composition loads from a raw resource and stays null until loading finishes.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(com.cydatia.imhapi.core.R.raw.claimed_gift_anim)
        )
        // Progress runs from 0 to 1 and restarts without end because iterations is IterateForever.
        // isPlaying is fixed to true, so the animation keeps running even while the shimmer is
        // shown.
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever,
            isPlaying = true
        )

        // Padding comes before size, so the animation's 230dp square sits inside 16dp side insets,
        // 262dp wide in all. The placeholder follows size, so its shimmer covers only the 230dp
        // square and not the insets.
        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                .size(230.dp)
                .placeholder(
                    visible = isLoading,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )
        // This is the only text given an explicit colour (violetHapi); the other three pass none.
        HapiTextHeadingSemiBoldSubTitle(
            modifier = Modifier
                .padding(start = 30.dp, top = 16.dp, end = 30.dp, bottom = 0.dp)
                .placeholder(
                    visible = isLoading, highlight = PlaceholderHighlight.shimmer()
                ),
            color = violetHapi,
            style = bodySemiBoldXXL,
            text = lokaliseResource(
                key = "referrals_reward_claim_congratulations_text"
            )
        )

        // The placeholder is chained after the 30dp side padding, so the shimmer covers the text
        // bounds but not the insets.
        HapiTextHeadingMediumSubTitle(
            modifier = Modifier
                .padding(start = 30.dp, top = 16.dp, end = 30.dp, bottom = 0.dp)
                .placeholder(
                    visible = isLoading,
                    highlight = PlaceholderHighlight.shimmer()
                ),
            style = bodyMediumXL,
            text = lokaliseResource(
                key = "referrals_reward_claim_you_won"
            )
        )
        // This has no top padding, so the amount sits directly under the "you won" line. When
        // notional is null, the text passed is null rather than a formatted amount.
        HapiTextHeadingBoldTitle(
            modifier = Modifier
                .padding(start = 30.dp, end = 30.dp)
                .placeholder(
                    visible = isLoading,
                    highlight = PlaceholderHighlight.shimmer()
                ),
            style = headingBold1,
            text = notional?.formatCurrency()
        )
        // The ticker is passed as the only format value for the localised string; empty when the
        // caller has none yet.
        HapiTextHeadingMediumSubTitle(
            modifier = Modifier
                .padding(start = 30.dp, end = 30.dp)
                .placeholder(
                    visible = isLoading,
                    highlight = PlaceholderHighlight.shimmer()
                ),
            style = bodyMediumXL,
            text = lokaliseResource(
                "referrals_reward_claim_in_text_android",
                ticker.orEmpty()

            )
        )
    }
}
