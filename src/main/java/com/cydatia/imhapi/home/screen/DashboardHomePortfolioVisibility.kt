/*
 * Shows the portfolio title inside an animated enter/exit block driven by the isVisibility flag.
 * The title reads its loading flag from that same state.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydatia.imhapi.home.uistate.PortfolioAndStocksUiState

class DashboardHomePortfolioVisibility(private val totalPortfolioAndStocksState: State<PortfolioAndStocksUiState>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AnimatedVisibility(
            visible = totalPortfolioAndStocksState.value.isVisibility,
            content = { DashboardHomePortfolioTitle(totalPortfolioAndStocksState)(this) },
        )
    }
}
