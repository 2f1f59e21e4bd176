package com.cydatia.imhapi.network.model.watchlist

/**
 * A watched ticker with its price; logo is filled in later by the logo request.
 */
data class WatchListModel(
    val symbol: String,
    val price: String,
    val changePercentDescription: String,
    val up: Boolean,
    var logo: String? = null
)
