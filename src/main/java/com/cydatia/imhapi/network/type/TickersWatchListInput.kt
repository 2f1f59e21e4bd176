/*
 * Holds the watch-list offset and limit, both typed as Double rather than Int.
 */
package com.cydatia.imhapi.network.type

data class TickersWatchListInput(
    val offset: Double,
    val limit: Double
)
