/*
 * Animates the total positions widget in only while the positions list in the shared state is
 * non-empty. This wrapper's condition ignores isVisibility, which is passed to the widget instead.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydatia.imhapi.home.uistate.PortfolioAndStocksUiState

internal class TotalPositionsVisibility(
    private val totalPortfolioAndStocksState: State<PortfolioAndStocksUiState>
) {
    @Composable
    fun LazyItemScope.Content() {
        AnimatedVisibility(
            visible = totalPortfolioAndStocksState.value.positionsResponse.isNotEmpty(),
            content = {
                with(
                    TotalPositionsContent(
                        totalPortfolioAndStocksState = totalPortfolioAndStocksState
                    )
                ) {
                    // The lambda gives the AnimatedVisibilityScope receiver, and with gives the
                    // TotalPositionsContent instance that owns Content.
                    Content()
                }
            }
        )
    }
}
