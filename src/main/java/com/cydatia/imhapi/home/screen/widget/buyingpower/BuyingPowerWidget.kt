/*
 * Shows the user's buying power as a tappable row, framed by dividers, that appears and disappears
 * with an animation. Everything displayed comes from BuyingPowerUiState: isVisible controls
 * whether the row is shown, isLoading switches on a shimmer placeholder, and userBuyingPower
 * supplies the value. A tap anywhere in the column calls viewBankingOption.
 */
package com.cydatia.imhapi.home.screen.widget.buyingpower

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.style.headingBold6
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.home.uistate.BuyingPowerUiState

@ExperimentalAnimationApi
@Composable
fun BuyingPowerWidget(
    buyingPowerState: BuyingPowerUiState,
    viewBankingOption: () -> Unit
) {

    // When isVisible is false, the content animates out and is then removed from composition, so
    // the row cannot be tapped.
    AnimatedVisibility(visible = buyingPowerState.isVisible) {
        // Padding is applied before clickable, so the 20dp side insets and the 52dp top inset sit
        // outside the tappable area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 52.dp, end = 20.dp, bottom = 0.dp)
                .clickable(
                    onClick = viewBankingOption
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HapiDivider(padding = PaddingValues(0.dp))
            // The placeholder comes before the inner padding, so the shimmer covers the whole row,
            // padding included, and hides both texts while loading.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .placeholder(
                        visible = buyingPowerState.isLoading,
                        highlight = PlaceholderHighlight.shimmer(),
                    )
                    .padding(start = 10.dp, top = 24.dp, end = 10.dp, bottom = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                HapiTextHeadingMediumSubTitle(
                    textAlign = TextAlign.Left,
                    text = "home_text_buyingPower".lokaliseResource()
                )
                // With the safe call, formatCurrency runs only when userBuyingPower is non-null;
                // otherwise null is passed as the text.
                HapiTextHeadingBoldTitle(
                    textAlign = TextAlign.Left,
                    style = headingBold6,
                    text = buyingPowerState.userBuyingPower?.formatCurrency()
                )
            }
            // Zero padding lets the closing divider span the column's full inner width, matching
            // the top divider.
            HapiDivider(padding = PaddingValues(0.dp))
        }
    }
}
