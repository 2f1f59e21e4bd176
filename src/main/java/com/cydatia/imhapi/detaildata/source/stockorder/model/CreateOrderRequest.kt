/*
 * Holds one stock order's action, quantity and quantity type, optional symbol, and trading type.
 */
package com.cydatia.imhapi.detaildata.source.stockorder.model

data class CreateOrderRequest (
    val action: String,
    val quantity: Double,
    val quantityType: String,
    val symbol : String?,
    val tradingType: String
)
