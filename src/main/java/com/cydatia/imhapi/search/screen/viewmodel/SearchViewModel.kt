/*
 * Runs ticker searches and exposes the result as a read-only state flow for the screen to observe.
 * Each search replaces the one before it, and each emitted UIState is turned into a new
 * SearchUiState or a navigation effect. The state starts as SearchUiState.Empty, which has
 * isLoading set.
 */
package com.cydatia.imhapi.search.screen.viewmodel

import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.search.SearchUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.search.screen.uistate.SearchUiState
import com.cydatia.imhapi.searchdata.mapper.toQuerySearchParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    private val searchUseCase: SearchUseCase,
    val analyticsManager: AnalyticsManager,
) : BaseViewModel() {
    // The internal MutableStateFlow that stores the state of the ui.

    private val _searchTickersInternalState = MutableStateFlow(SearchUiState.Empty)
    /**
     * Read-only view, so only this class can change the state.
     */
    val searchTickersState: StateFlow<SearchUiState>
        get() = _searchTickersInternalState.asStateFlow()

    /**
     * Holds the running search so the next call can cancel it. It is null before the first search.
     */
    private var searchJob: Job? = null

    fun search(query: String) {
        // Each call starts a new coroutine and cancels the earlier search, so only the latest
        // query updates the state.
        searchJob?.cancel()
        // UIState values other than the three handled below leave the state unchanged.
        searchJob = viewModelScope.launch {
            val searchResult = searchUseCase(query.toQuerySearchParams())
            // Every outcome is handled within a single collection of the result flow.
            searchResult.collect { data ->
                if (data is UIState.Success) {
                    val tickers = data.data
                    analyticsManager.send(
                        event = "SEARCH_ASSET",
                        data = hashMapOf("TEXT" to query)
                    )
                    // Each success replaces the whole state. Example: no tickers for "abc" shows
                    // the empty state, but no tickers for an empty query does not.
                    _searchTickersInternalState.value = SearchUiState(
                        tickers = tickers,
                        emptyStateVisible = tickers.isEmpty() && query.isNotEmpty(),
                        isLoading = false,
                        isError = false
                    )
                } else if (data is UIState.UnAuthorized) {
                    // An unauthorized result only asks the navigator for the login screen and
                    // leaves the UI state as it was.
                    appNavigator.setNavigatorEffect {
                        NavigatorParams(screen = Screens.LoginScreen)
                    }
                } else if (data is UIState.Failure<*>) {
                    // A failure drops any earlier tickers and shows the empty state. isError keeps
                    // its default of false.
                    _searchTickersInternalState.value = SearchUiState(
                        isLoading = false,
                        emptyStateVisible = true,
                    )
                }
            }
        }
    }

    /**
     * Sent when the user opens an asset from the results. It is independent of the search state.
     */
    fun trackEventOpenAsset(ticker: String) {
        analyticsManager.send(
            event = "SEARCH_OPEN_ASSET_DETAIL",
            data = hashMapOf("TICKER" to ticker)
        )
    }
}
