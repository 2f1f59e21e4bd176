/*
 * Immutable portfolio UI state; defaults show a visible, loading screen with no positions and zero
 * totals.
 */
package com.cydatia.imhapi.home.uistate

import com.cydatia.imhapi.homedata.model.PositionsResponse

data class PortfolioAndStocksUiState(
    val isLoading: Boolean = true,
    val isVisibility: Boolean = true,
    val positionsResponse: List<PositionsResponse> = emptyList(),
    val totalPortfolio : Double = 0.0,
    val totalChange: Double = 0.0,
    val totalChangePercentage : Double = 0.0,
    val isUnauthorized: Boolean = false,
) : UiStateStable {
    companion object {
        /**
         * Empty is one shared instance; copy() derives updated states without changing it.
         */
        val Empty = PortfolioAndStocksUiState()
        @get:JvmName("empty") val empty get() = Empty
    }
}
