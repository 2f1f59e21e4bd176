/*
 * Draws the portfolio section title, whose text is looked up under the home_text_myAssets key. It
 * covers the title with a shimmering placeholder while the shared portfolio state is loading.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.home.screen.widget.title.TitleWidget
import com.cydatia.imhapi.home.uistate.PortfolioAndStocksUiState

class DashboardHomePortfolioTitle(private val totalPortfolioAndStocksState: State<PortfolioAndStocksUiState>) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Reading state.value here subscribes this composable to the state, so the shimmer shows
        // and clears on recomposition as isLoading flips.
        TitleWidget(
            modifier = Modifier.placeholder(
                visible = totalPortfolioAndStocksState.value.isLoading,
                highlight = PlaceholderHighlight.shimmer(),
            ),
            title = lokaliseResource("home_text_myAssets")
        )
    }
}
