/*
 * Holds a ticker detail screen's price figures, each null until known, plus the loading and error
 * flags required by TickerDetailPriceUiState.
 */
package com.cydatia.imhapi.detail.stock.uistate

data class PriceDetailUiState(
    val price: Double? = null,
    val priceChange: Double? = null,
    val pricePercentage: Double? = null,
    val afterHoursPrice: Double? = null,
    val afterHoursChange: Double? = null,
    val preHoursPrice: Double? = null,
    val preHoursChange: Double? = null,

    val status: String? = null,

    override val isLoading: Boolean = true,
    override val error: String? = null

): TickerDetailPriceUiState {

    companion object {
        /**
         * Default instance: every price field is null and isLoading is true.
         */
        val empty = PriceDetailUiState()
    }
}
