/*
 * Passes the total change, its percentage, and the loading and visibility flags from the shared
 * portfolio state into the total positions widget, which is shown inside an animated visibility
 * block.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydatia.imhapi.home.screen.widget.totalposition.TotalPositionsWidget
import com.cydatia.imhapi.home.uistate.PortfolioAndStocksUiState

/**
 * Total positions content
 */
internal class TotalPositionsContent(
    private val totalPortfolioAndStocksState: State<PortfolioAndStocksUiState>
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Every field is read from state.value here, so a change to any of them recomposes the
        // widget.
        TotalPositionsWidget(
            totalChange = totalPortfolioAndStocksState.value.totalChange,
            totalChangePercentage = totalPortfolioAndStocksState.value.totalChangePercentage,
            isLoading = totalPortfolioAndStocksState.value.isLoading,
            isVisible = totalPortfolioAndStocksState.value.isVisibility
        )
    }
}
