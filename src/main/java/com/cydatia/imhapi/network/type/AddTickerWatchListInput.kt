/*
 * Input holding the ticker symbol to add to a watch list.
 */
package com.cydatia.imhapi.network.type

data class AddTickerWatchListInput(
    val ticker: String
)
