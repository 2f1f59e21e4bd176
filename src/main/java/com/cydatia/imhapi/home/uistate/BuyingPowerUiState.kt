/*
 * Immutable buying-power UI state whose defaults describe a visible, still-loading screen with no
 * funds.
 */
package com.cydatia.imhapi.home.uistate

data class BuyingPowerUiState(
    val userBuyingPower: Double? = null,
    val userCash: Double = 0.0,
    val userCashOnHold: Double = 0.0,
    val isLoading: Boolean = true,
    val isVisible: Boolean = true,
    val hasFunds: Boolean = false
) : UiStateStable {
    companion object {
        val Empty = BuyingPowerUiState()
        /**
         * Java callers reach the shared Empty instance through empty().
         */
        @get:JvmName("empty") val empty get() = Empty
    }
}
