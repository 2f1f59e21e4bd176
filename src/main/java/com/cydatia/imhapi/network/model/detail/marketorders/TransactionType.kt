/*
 * Only BUY and SELL exist, and each value equals its constant's name.
 */
package com.cydatia.imhapi.network.model.detail.marketorders

/**
 * An order's side; value is the action string the API uses.
 */
enum class TransactionType(val value: String) {
    BUY("BUY"),
    SELL("SELL")
}
