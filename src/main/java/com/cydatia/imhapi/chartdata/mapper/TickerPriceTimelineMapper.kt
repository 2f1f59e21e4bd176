/*
 * Maps a timeline request to the network input, passing symbol as ticker and timeFilter unchanged.
 */
package com.cydatia.imhapi.chartdata.mapper

import com.cydatia.imhapi.chartdata.model.TickerPriceTimeLineRequest
import com.cydatia.imhapi.network.type.TickerPriceTimelineInput

fun TickerPriceTimeLineRequest.toRequestInput(): TickerPriceTimelineInput {
    return TickerPriceTimelineInput(ticker = symbol, timeFilter = timeFilter)
}
