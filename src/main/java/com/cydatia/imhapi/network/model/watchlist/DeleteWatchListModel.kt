package com.cydatia.imhapi.network.model.watchlist

/**
 * The result of removing a ticker from the watch list: the API's status code.
 */
data class DeleteWatchListModel(val statusCode: String)
