/*
 * Describes a currency by code, symbol and number of decimal places, and provides a USD constant
 * with two decimals.
 */
package com.cydatia.imhapi.core.money

data class Currency(val code: String, val symbol: String, val decimal: Int) {
    companion object {
        val USD = Currency("USD", "$", 2)
    }
}
