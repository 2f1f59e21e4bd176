/*
 * Holds the in-watch-list flag, starting as not in the list and still loading.
 */
package com.cydatia.imhapi.watchlist.uistate

data class IsInWatchListUiState (
    val isInWatchList: Boolean = false,
    val isLoading: Boolean = true
){
    companion object {
        val Empty = IsInWatchListUiState()
        @get:JvmName("empty") val empty get() = Empty
    }
}
