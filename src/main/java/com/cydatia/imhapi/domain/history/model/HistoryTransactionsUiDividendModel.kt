/*
 * Holds one dividend's name, state, amount and creation time for display.
 */
package com.cydatia.imhapi.domain.history.model

data class HistoryTransactionsUiDividendModel (
    val name: String,
    val state: String,
    val amount: Double,
    val createdAt: Double,
) : HistoryTransactionsType
