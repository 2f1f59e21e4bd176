/*
 * Holds a ticker's profile details along with loading and error state. It works out which trade
 * buttons are available from the availableActions string.
 */
package com.cydatia.imhapi.detail.stock.uistate

data class AboutDetailUiState(
    val availableActions: String? = "",
    val ceo: String? = null,
    val industry: String? = null,
    val sector: String? = null,
    val employees: Double? = null,
    val web: String? = null,
    val description: String? = null,
    val isFractionalAvailable: Boolean = false,
    val isCrypto: Boolean = false,
    val name: String? = null,
    override val isLoading: Boolean = true,
    override val error: String? = null
) : TickerDetailPriceUiState {
    companion object {
        const val BUY_AND_SELL = "BUY_AND_SELL"
        const val SELL = "SELL"
        const val BUY = "BUY"
        val empty: AboutDetailUiState = AboutDetailUiState()
    }

    /**
     * Returns true only when availableActions is exactly BUY_AND_SELL or BUY. Null, the default
     * empty string, and SELL all give false.
     */
    fun isAvailableBuyButton(): Boolean {
        return availableActions == BUY_AND_SELL || availableActions == BUY
    }

    /**
     * Returns true only for BUY_AND_SELL or SELL, so the default empty string gives false.
     */
    fun isAvailableSellButton(): Boolean {
        return availableActions == BUY_AND_SELL || availableActions == SELL
    }
}
