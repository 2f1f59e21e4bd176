/*
 * Holds market status state that starts out closed and loading. The empty value is the shared
 * all-default instance.
 */
package com.cydatia.imhapi.detail.stock.uistate

data class MarketStatusUiState(
    val isClosed: Boolean = true,
    override val isLoading: Boolean = true,
    override val error: String? = null
) : TickerDetailPriceUiState {
    companion object {
        val empty: MarketStatusUiState = MarketStatusUiState()
    }
}
