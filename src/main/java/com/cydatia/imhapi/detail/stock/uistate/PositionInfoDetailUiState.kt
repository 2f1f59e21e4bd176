/*
 * Holds position state with shares and average entry, both null by default, starting in the
 * loading state. The empty value holds these defaults.
 */
package com.cydatia.imhapi.detail.stock.uistate

data class PositionInfoDetailUiState(
    val ticker: String? = "",
    val shares: Double? = null,
    val avgEntry: Double? = null,
    override val isLoading: Boolean = true,
    override val error: String? = null
) : TickerDetailPriceUiState {
    companion object {
        val empty: PositionInfoDetailUiState = PositionInfoDetailUiState()
    }
}
