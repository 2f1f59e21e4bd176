/*
 * Extension functions that wrap a ticker string in each watch-list network input, and wrap an
 * offset and limit pair in the list request input. Each passes its value through unchanged.
 */
package com.cydatia.imhapi.watchlistdata.mapper

import com.cydatia.imhapi.network.type.AddTickerWatchListInput
import com.cydatia.imhapi.network.type.DeleteTickerWatchListInput
import com.cydatia.imhapi.network.type.TickerInput
import com.cydatia.imhapi.network.type.TickersWatchListInput

fun String.tickerToRequestIsInWatchListInput() = TickerInput(ticker = this)

fun String.tickerToAddInWatchListInput() = AddTickerWatchListInput(ticker = this)

fun String.tickerToDeteleInWatchListInput() = DeleteTickerWatchListInput(ticker = this)

/**
 * first becomes offset and second becomes limit, so (0.0, 20.0) maps to offset 0.0 and limit 20.0.
 */
fun Pair<Double, Double>.toRequestIsInWatchListInput() =
    TickersWatchListInput(offset = first, limit = second)
