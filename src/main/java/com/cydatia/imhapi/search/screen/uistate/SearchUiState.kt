package com.cydatia.imhapi.search.screen.uistate

import com.cydatia.imhapi.network.SearchQuery

/**
 * Defaults describe the loading state: no tickers, no error, empty state hidden.
 */
data class SearchUiState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val emptyStateVisible: Boolean = false,
    val tickers: List<SearchQuery.Ticker> = emptyList(),
) {
    companion object {
        /**
         * Returns an empty instance of [SearchUiState] to be used as initial value.
         */
        val Empty = SearchUiState()
        @get:JvmName("empty") val empty get() = Empty
    }
}
