/*
 * String names for the sell, buy and liquidate order actions.
 */
package com.cydatia.imhapi.detail.util

object OrderConstant {
    const val SELL = "SELL"
    const val BUY = "BUY"
    const val LIQUIDATE = "LIQUIDATE"
}
