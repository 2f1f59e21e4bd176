/*
 * Builds the TickerInput used by the detail queries from either a TickerDetailRequest or a raw
 * symbol string, copying the symbol unchanged.
 */
package com.cydatia.imhapi.detaildata.source.stockdetail.mapper

import com.cydatia.imhapi.detaildata.source.stockdetail.model.TickerDetailRequest
import com.cydatia.imhapi.network.type.TickerInput

fun TickerDetailRequest.tickerDetailRequestToInput(): TickerInput {
    return TickerInput(ticker = this.symbol)
}

fun String.tickerToRequest() = TickerDetailRequest(this)

fun String.dataToTickerInput(): TickerInput {
    return TickerInput(ticker = this)
}
