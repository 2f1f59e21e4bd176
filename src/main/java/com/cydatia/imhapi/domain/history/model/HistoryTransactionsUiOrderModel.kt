/*
 * Holds one order's details for display. Quantity and price may be null, so callers must handle
 * both.
 */
package com.cydatia.imhapi.domain.history.model

data class HistoryTransactionsUiOrderModel (
    val status: String,
    val action: String,
    val type: String,
    val quantity: Double?,
    val quantityType: String,
    val price: Double?,
    val createdAt: Double,
    val ticker: String
) : HistoryTransactionsType
