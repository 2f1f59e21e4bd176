/*
 * Renders one page of a walkthrough pager: a looping Lottie animation above a centred title and
 * subtitle, all picked by the same page index. The caller passes the two text lists, but PagerItem
 * resolves the animation itself through lottieItems. Index n of titles and subTitles must
 * therefore line up with the animation that lottieItems maps n to. getTitles and getSubTitles
 * build six-entry lists from localised keys, and the preview wires them together for page 0.
 */
package com.cydatia.imhapi.walkthrough.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumL
import com.fenrinor.uikit.style.headingBold1
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.walkthrough.R

@Composable
fun PagerItem(titles: List<String>, subTitles: List<String>, page: Int, modifier: Modifier = Modifier) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The composition is null while the raw resource is still loading, so the animation shows
        // once the result holds a value and then repeats without end.
        LottieAnimation(
            composition = lottieItems(page).pagerItemComposition(),
            modifier = Modifier
                .height(180.dp)
                .width(220.dp).align(CenterHorizontally),
            iterations = LottieConstants.IterateForever
        )

        //Text 1
        Text(
            text = titles[page],
            modifier = Modifier
                .padding(start = 30.dp, end = 30.dp)
                .align(CenterHorizontally)
                .fillMaxWidth(),
            color = HapiTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = headingBold1
        )
        Text(
            text = subTitles[page],
            modifier = Modifier
                .padding(start = 30.dp, top = 20.dp, end = 30.dp)
                .fillMaxWidth()
                .align(CenterHorizontally)
            ,
            color = HapiTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = bodyMediumL
        )
    }
}

/**
 * Unwraps the result's current composition, which stays null until loading finishes and is also
 * null if loading fails.
 */
private fun LottieCompositionResult.pagerItemComposition(): LottieComposition? {
    return this.value
}

@Composable
fun lottieItems(page: Int): LottieCompositionResult {
    // The mapping is not in resource-number order: page 1 plays onboarding5 and page 4 plays
    // onboarding2. Any other page, such as 5 or a negative index, falls through to onboarding6.
    return when(page) {
        0 -> rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.onboarding1))
        1 -> rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.onboarding5))
        2 -> rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.onboarding3))
        3 -> rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.onboarding4))
        4 -> rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.onboarding2))
        else -> rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.onboarding6))
    }
}

@Preview(showBackground = true)
@Composable
fun SampleItem() {
    HapiTheme {
        // The third positional argument is the page index, so the preview shows header1, body1 and
        // onboarding1.
        PagerItem(
            titles = getTitles(),
            subTitles = getSubTitles(),
            0
        )
    }
}


@Composable
fun getTitles() : MutableList<String> {
    val titleList = mutableListOf<String>()
    // Inserting at index k into a list that already holds k entries is the same as appending, so
    // the list ends with six entries in key order.
    titleList.add(0, lokaliseResource("onboarding_text_header1"))
    titleList.add(1, lokaliseResource("onboarding_text_header2"))
    titleList.add(2, lokaliseResource("onboarding_text_header3"))
    titleList.add(3, lokaliseResource("onboarding_text_header4"))
    titleList.add(4, lokaliseResource("onboarding_text_header5"))
    titleList.add(5, lokaliseResource("onboarding_text_header6"))

    return titleList
}

@Composable
fun getSubTitles() : MutableList<String> {
    val subTitleList = mutableListOf<String>()
    // The body keys are stored at the same indices as the header keys, so page n pairs header(n+1)
    // with body(n+1), for example page 2 with header3 and body3.
    subTitleList.add(0, lokaliseResource("onboarding_text_body1"))
    subTitleList.add(1, lokaliseResource("onboarding_text_body2"))
    subTitleList.add(2, lokaliseResource("onboarding_text_body3"))
    subTitleList.add(3, lokaliseResource("onboarding_text_body4"))
    subTitleList.add(4, lokaliseResource("onboarding_text_body5"))
    subTitleList.add(5, lokaliseResource("onboarding_text_body6"))

    return subTitleList
}
