/*
 * Immutable state with an optional ticker and notional amount, both null at first, with loading on
 * and no error.
 */
package com.cydatia.imhapi.referrals.ui.state

data class ReferralsClaimedUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val ticker: String? = null,
    val notional: Double? = null
) {

    companion object {
        val Empty = ReferralsClaimedUiState()
        @get:JvmName("empty") val empty get() = Empty
    }
}
