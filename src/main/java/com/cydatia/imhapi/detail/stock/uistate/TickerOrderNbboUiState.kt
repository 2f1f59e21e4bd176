/*
 * Holds price and bid/ask quote data, starting in a loading state with nothing set; empty is that
 * default instance.
 */
package com.cydatia.imhapi.detail.stock.uistate

data class TickerOrderNbboUiState(
    val lastPrice: Double? = null,
    val lastTrade: Double? = null,
    val bid: String? = null,
    val ask: String? = null,
    val isLoading: Boolean = true,
    val error: String? = null
) {
    companion object {
        val empty = TickerOrderNbboUiState()
    }
}
