package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.type.QuantityType

/**
 * A zero price with DOLLARS gives Infinity or NaN rather than an exception, because the division
 * is done on Doubles.
 */
internal fun TickerDetailViewModel.calculateEstimatedCost(type: QuantityType, shares: Double, price: Double) {
    // For a dollar amount the result is a share count; for a share count it is the cost.
    when(type) {
        // For example 100 dollars at a price of 25.0 gives 4.0 shares.
        QuantityType.DOLLARS -> _estimatedCost.value = shares/price
        QuantityType.SHARES -> _estimatedCost.value = shares * price
        else -> Unit
    }
}
