package com.cydatia.imhapi.network.model.watchlist

/**
 * The result of adding a ticker to the watch list: the API's status code.
 */
data class AddWatchListModel(val statusCode: String)
