/*
 * Prices come both as display text and as a Double for arithmetic. The nested Stat, Position and
 * New rows are plain title/description pairs, with New adding a nullable image and a url. Only
 * position may be null rather than empty.
 */
package com.cydatia.imhapi.network.model.detail

/**
 * A ticker's detail as the detail fragment shows it.
 */
data class DetailModel(
    val name: String,
    val currentPrice: String,
    val currentPriceDouble: Double,
    val avg: String,
    val up: Boolean,
    val isMarketOpen: Boolean,
    val isFractionalAvailable: Boolean,
    val isInWatchList: Boolean,
    val quantity: Double,
    val stat: List<Stat>,
    val position: List<Position>?,
    val news: List<New>
) {
    data class Stat(val title: String, val description: String)

    data class Position(val title: String, val description: String)

    data class New(val title: String, val description: String, val image: String?, val url: String)

    /** One point of the price chart: time t (ms) and closing price c. */
    data class Chart(val t: Double, val c: Double)
}
