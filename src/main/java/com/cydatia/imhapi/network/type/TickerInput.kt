/*
 * Wraps the single ticker string that identifies the ticker to query.
 */
package com.cydatia.imhapi.network.type

data class TickerInput(
    val ticker: String
)
