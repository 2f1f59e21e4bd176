/*
 * Shows or hides the total portfolio heading with an animation driven by the isVisibility flag of
 * the shared state. The same State object is passed down, so the wrapper and the heading read from
 * one source.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydatia.imhapi.home.uistate.PortfolioAndStocksUiState

internal class TotalPortfolioVisibility(
    private val totalPortfolioAndStocksState: State<PortfolioAndStocksUiState>
) {
    @Composable
    fun LazyItemScope.Content() {
        AnimatedVisibility(
            visible = totalPortfolioAndStocksState.value.isVisibility,
            content = {
                with(
                    TotalPortfolioContent(
                        totalPortfolioAndStocksState = totalPortfolioAndStocksState
                    )
                ) {
                    // The content lambda supplies the AnimatedVisibilityScope receiver, and with
                    // supplies the TotalPortfolioContent instance needed to call Content.
                    Content()
                }
            }
        )
    }
}
