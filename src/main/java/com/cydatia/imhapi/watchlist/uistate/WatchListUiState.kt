/*
 * Screen state for the watch list, with loading, visibility and error flags plus price rows. The
 * default starts loading with no rows.
 */
package com.cydatia.imhapi.watchlist.uistate

import com.cydatia.imhapi.network.TickersPriceQuery

data class WatchListUiState (
    val isLoading: Boolean = true,
    val isVisibility: Boolean = true,
    val watchList: List<TickersPriceQuery.TickersPrice> = emptyList(),
    val errorMessage: Boolean = false
){
    companion object {
        val Empty = WatchListUiState()
        @get:JvmName("empty") val empty get() = Empty
    }
}
