/*
 * Enumerates two buy-stock input types, MONEY and NUMBER, as plain values.
 */
package com.cydatia.imhapi.detail.stock.type

enum class BuyStockInputType {
    MONEY,
    NUMBER
}
