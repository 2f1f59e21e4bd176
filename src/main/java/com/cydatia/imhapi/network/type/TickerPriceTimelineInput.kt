/*
 * Pairs a ticker string with a time filter string for one timeline request.
 */
package com.cydatia.imhapi.network.type

data class TickerPriceTimelineInput(
    val ticker: String,
    val timeFilter: String
)
