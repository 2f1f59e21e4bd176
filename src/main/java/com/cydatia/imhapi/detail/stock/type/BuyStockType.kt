/*
 * Enumerates the two trade directions, BUY and SELL, as plain values.
 */
package com.cydatia.imhapi.detail.stock.type

enum class BuyStockType {
    BUY, SELL
}
