/*
 * Renders the portfolio's total value as a heading inside an animated visibility block, reading
 * the shared portfolio state. The text is always the formatted total, and a shimmer placeholder
 * overlays it while the state reports loading.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.style.numbers36SemiBold
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.home.uistate.PortfolioAndStocksUiState

internal class TotalPortfolioContent(
    private val totalPortfolioAndStocksState: State<PortfolioAndStocksUiState>
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Reading state.value inside this composable subscribes it to the state, so a change to
        // the loading flag or the total recomposes the heading. The placeholder comes after the
        // padding, so the shimmer covers the text area and not the 38dp top margin.
        HapiTextHeadingBoldTitle(
            modifier = Modifier
                .padding(top = 38.dp, start = 30.dp, end = 30.dp)
                .placeholder(
                    visible = totalPortfolioAndStocksState.value.isLoading,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
            textAlign = TextAlign.Start,
            style = numbers36SemiBold,
            text = totalPortfolioAndStocksState.value.totalPortfolio.formatCurrency(),
        )
    }
}
