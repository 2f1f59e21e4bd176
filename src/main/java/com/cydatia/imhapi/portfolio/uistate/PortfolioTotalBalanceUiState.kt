/*
 * Defaults describe a loading state with zero amounts, no positions, and both the balance and the
 * stocks title visible; the companion shares that default instance.
 */
package com.cydatia.imhapi.portfolio.uistate

import com.cydatia.imhapi.homedata.model.PositionsResponse

/**
 * Immutable snapshot of the **Total Balance** section of the portfolio screen.
 */
data class PortfolioTotalBalanceUiState(
    val totalBalance: Double = 0.0,
    val totalBalancePositions: Double = 0.0,
    val equity: Double = 0.0,
    val positions: List<PositionsResponse> = emptyList(),
    val isLoading: Boolean = true,
    val isVisibleTotalBalance: Boolean = true,
    val isVisibleStocksTitle: Boolean = true,
) {
    companion object {
        val Empty = PortfolioTotalBalanceUiState()
        /**
         * Gives Java callers a getter named empty() that returns the same Empty instance.
         */
        @get:JvmName("empty") val empty get() = Empty
    }
}
