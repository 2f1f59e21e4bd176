/*
 * Tracks an order-creation result with its own loading, success and error flags, outside
 * TickerDetailPriceUiState.
 */
package com.cydatia.imhapi.detail.stock.uistate

data class TickerCreateOrderUiState(
    val orderId: String? = null,
    val status: String? = null,

    val isLoading: Boolean = true,
    val isSuccess: Boolean = false,
    val isError: Boolean = false
) {
    companion object {
        val empty = TickerCreateOrderUiState()
    }
}
