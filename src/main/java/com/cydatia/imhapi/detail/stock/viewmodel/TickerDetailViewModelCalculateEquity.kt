/*
 * Stores shares times price as equity; a null input leaves equity unchanged.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

internal fun TickerDetailViewModel.calculateEquity(price: Double?, shares: Double?) {
    if (price != null && shares != null) {
        _positionDetailEquity.value = shares * price
    }
}
