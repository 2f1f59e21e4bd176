/*
 * Carries one cash movement's type, state, amount and creation time for display, with constants to
 * compare its type and state against.
 */
package com.cydatia.imhapi.domain.history.model

data class HistoryTransactionsUiCashMovementModel (
    val type: String,
    val state: String,
    val amount: Double,
    val createdAt: Double,
) : HistoryTransactionsType {
    companion object {
        const val TYPE_WITHDRAWAL = "WITHDRAWAL"
        const val STATUS_COMPLETED = "COMPLETED"
        const val STATUS_PENDING = "PENDING"
    }
}
