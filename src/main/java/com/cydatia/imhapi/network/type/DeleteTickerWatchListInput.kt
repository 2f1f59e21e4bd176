/*
 * Input naming the ticker symbol to remove from a watch list.
 */
package com.cydatia.imhapi.network.type

data class DeleteTickerWatchListInput(
    val ticker: String
)
