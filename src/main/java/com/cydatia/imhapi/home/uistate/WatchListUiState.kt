/*
 * Immutable watch-list UI state holding ticker prices; defaults show a visible, loading screen
 * with an empty list.
 */
package com.cydatia.imhapi.home.uistate

import com.cydatia.imhapi.network.TickersPriceQuery

data class WatchListUiState(
    val isLoading: Boolean = true,
    val isVisibility: Boolean = true,
    val watchList: List<TickersPriceQuery.TickersPrice> = emptyList(),
    val isUnauthorized: Boolean = false,
) : UiStateStable {
    companion object {
        val Empty = WatchListUiState()
        @get:JvmName("empty") val empty get() = Empty
    }
}
