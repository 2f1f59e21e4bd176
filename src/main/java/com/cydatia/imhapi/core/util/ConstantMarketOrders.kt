/*
 * String codes for market hours, order type, amount kind and expiration; SHARES sends "MARKET" and
 * DOLLARS sends "FRACTIONAL".
 */
package com.cydatia.imhapi.core.util

object ConstantMarketOrders {
    const val MARKET_HOURS_ALL = "ALL_MARKET"
    const val MARKET_HOURS_CORE = "CORE_MARKET"
    const val LIMIT_ORDER = "LIMIT"
    const val STOP_ORDER = "STOP"
    const val STOP_LIMIT_ORDER = "STOP_LIMIT_ORDER"
    const val SHARES = "MARKET"
    const val DOLLARS = "FRACTIONAL"
    const val EXPIRATION_DAY = "DAY"
    const val EXPIRATION_T90 = "GTC"
}
