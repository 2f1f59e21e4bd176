/*
 * Loading and error contract implemented by the price, stats and similar-stock states.
 */
package com.cydatia.imhapi.detail.stock.uistate

interface TickerDetailPriceUiState {
    val isLoading: Boolean
    val error: String?
}
