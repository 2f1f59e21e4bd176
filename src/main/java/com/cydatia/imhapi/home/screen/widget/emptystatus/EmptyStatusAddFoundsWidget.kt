/*
 * Shows an empty-funds prompt: a looping Lottie animation placed to the right of a three-line
 * styled message, with a full-width add-funds button below them. Each line's style is chosen from
 * the dark-mode flag read from HapiPreference, and the button click is passed straight to
 * onEmptyFoundClick.
 */
package com.cydatia.imhapi.home.screen.widget.emptystatus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenrinor.uikit.R
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.style.bodySpanDarkRegularS
import com.fenrinor.uikit.style.bodySpanLightRegularS
import com.fenrinor.uikit.style.bodySpanXlBold
import com.fenrinor.uikit.style.bodySpanXlBoldDark
import com.fenrinor.uikit.style.linkSpanBodyMediumXL
import com.fenrinor.uikit.style.linkSpanBodyMediumXLDark
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.network.storage.HapiPreference

@Composable
fun EmptyStatusAddFoundsWidget(
    modifier: Modifier = Modifier,
    onEmptyFoundClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 30.dp, end = 30.dp
            )
    ) {
        // One reference per child; each reference is bound by exactly one constrainAs below, and
        // the others link to it.
        val (
            emptyStatusDescription, addFundsButton,
            emptyStatusBusinessImage,
        ) = createRefs()

        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.home_animation)
        )
        // Int.MAX_VALUE iterations keep the animation looping for as long as it stays on screen;
        // progress follows the composition once it has loaded.
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = Int.MAX_VALUE
        )

        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = Modifier
                .constrainAs(emptyStatusBusinessImage){
                    // The image has no constraint of its own on its start side other than this
                    // one, so it always sits just after the text's end edge.
                    start.linkTo(emptyStatusDescription.end)
                }
                .padding(end = 30.dp)
                .width(160.dp)
                .height(200.dp),
            applyOpacityToLayers = true
        )

        Text(
            text = buildAnnotatedString {
                // The dark-mode flag is read again for each of the three spans, so each line picks
                // its dark or light style on its own.
                withStyle(
                    style = if (HapiPreference(LocalContext.current).isDarkMode()) bodySpanXlBoldDark
                    else bodySpanXlBold
                ) {
                    append(lokaliseResource("home_text_allReady"))
                }
                append("\n")
                withStyle(
                    style = if (HapiPreference(LocalContext.current).isDarkMode()) linkSpanBodyMediumXLDark
                    else linkSpanBodyMediumXL
                ) {
                    append(lokaliseResource("home_text_investText"))
                }
                append("\n")
                withStyle(
                    style = if (HapiPreference(LocalContext.current).isDarkMode()) bodySpanLightRegularS
                    else bodySpanDarkRegularS
                ) {
                    append(lokaliseResource("home_text_increaseCapital"))
                }

            },
            modifier = Modifier
                .constrainAs(emptyStatusDescription) {
                    // Linking both top and bottom to the image centres the text vertically against
                    // the 200dp-tall animation.
                    top.linkTo(emptyStatusBusinessImage.top)
                    bottom.linkTo(emptyStatusBusinessImage.bottom)
                }
                .wrapContentHeight()
                .width(200.dp)
                .padding(top = 40.dp, bottom = 40.dp),
        )

        HapiSimpleButton(
            onClick = onEmptyFoundClick,
            text = lokaliseResource("home_text_addFunds"),
            modifier = Modifier
                .constrainAs(addFundsButton) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Anchored to the image's bottom rather than the text's, so the button keeps a
                    // 40dp gap below the animation.
                    top.linkTo(emptyStatusBusinessImage.bottom, margin = 40.dp)
                }
                .fillMaxWidth(),
        )
    }
}
