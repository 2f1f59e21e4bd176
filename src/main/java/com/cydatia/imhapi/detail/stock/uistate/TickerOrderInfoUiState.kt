/*
 * Holds one order's details for display, starting in a loading state with every value null;
 * formatStatus turns the raw status into a text key and formatAvgPrice formats the average price.
 */
package com.cydatia.imhapi.detail.stock.uistate

import com.cydatia.imhapi.core.strings.formatCurrency

data class TickerOrderInfoUiState(
    val orderId: String? = null,
    val status: String? = null,
    val action: String? = null,
    val type: String? = null,
    val limitPrice: Double? = null,
    val stopPrice: Double? = null,
    val quantity: Double? = null,
    val quantityType: String? = null,
    val marketTime: String? = null,
    val symbol: String? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
    val isSuccess: Boolean? = false,
    val date: String? = null,
    val avgPrice: Double? = null
) {
    /**
     * Only an exact PENDING or CANCELLED matches, so any other status, null included, gives the
     * completed key.
     */
    fun formatStatus() = when (this.status) {
        PENDING -> "general_text_pending"
        CANCELLED -> "general_text_cancelled"
        else -> "general_text_completed"
    }

    /**
     * Gives null when avgPrice is null.
     */
    fun formatAvgPrice() = this.avgPrice?.formatCurrency()

    companion object {
        private const val PENDING = "PENDING"
        private const val CANCELLED = "CANCELLED"
        val empty = TickerOrderInfoUiState()
    }
}
