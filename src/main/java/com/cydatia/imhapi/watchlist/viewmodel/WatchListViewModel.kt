/*
 * Backs the watch-list screens by reporting whether one ticker is on the watch list, adding or
 * removing a ticker, loading the full watch-list detail and forwarding analytics events. Each
 * action launches a coroutine in viewModelScope and collects a Flow of UIState from a use case. It
 * writes the outcome into one of two StateFlows that the UI observes, while UnAuthorized results
 * send the navigator to the login screen. The companion factory builds one WatchListDataSource,
 * hands it to all four use cases and assembles the view model from them.
 */
package com.cydatia.imhapi.watchlist.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.domain.watchlist.AddTickerWatchListUseCase
import com.cydatia.imhapi.domain.watchlist.DeleteTickerWatchListUseCase
import com.cydatia.imhapi.domain.watchlist.IsInWatchListUseCase
import com.cydatia.imhapi.domain.watchlist.WatchListDetailUseCase
import com.cydatia.imhapi.watchlist.uistate.IsInWatchListUiState
import com.cydatia.imhapi.watchlist.uistate.WatchListUiState
import com.cydatia.imhapi.watchlistdata.datasource.WatchListDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WatchListViewModel(

    private val isInWatchListUseCas: IsInWatchListUseCase,

    private val addTickerWatchListUseCase: AddTickerWatchListUseCase,

    private val deleteTickerWatchListUseCase: DeleteTickerWatchListUseCase,

    private val watchListDetailUseCase: WatchListDetailUseCase,

    private val analyticsManager: AnalyticsManager

) : BaseViewModel() {

    /**
     * Holds the single-ticker membership result and starts as IsInWatchListUiState.empty. Both
     * isInWatchList and tickerToWatchList write it, so whichever coroutine writes last decides the
     * value.
     */
    private val _isWatchListInternalState: MutableStateFlow<IsInWatchListUiState> =
        MutableStateFlow(
            IsInWatchListUiState.empty
        )
    /**
     * The getter hands out the same flow, typed as the read-only StateFlow.
     */
    val isWatchListState: StateFlow<IsInWatchListUiState>
        get() = _isWatchListInternalState

    /**
     * Holds the watch-list detail and starts as WatchListUiState.empty; only getWatchListDetail
     * writes it.
     */
    private val _watchListInternalState: MutableStateFlow<WatchListUiState> = MutableStateFlow(
        WatchListUiState.empty
    )

    val watchListState: StateFlow<WatchListUiState> = _watchListInternalState.asStateFlow()

    // The response flow is collected once per state type, one after another.
    fun isInWatchList(ticker: String) {
        // Each collect() suspends until the use case's flow completes, so the failure pass starts
        // only after the success pass ends. If the flow is cold, every pass runs it again from the
        // start, and a flow that never completes keeps the later passes from running.
        viewModelScope.launch {
            isInWatchListUseCas.invoke(ticker).also {
                it.onEach {
                    when (it) {
                        is UIState.Success -> {
                            // Only data equal to true counts as listed; false or null both give
                            // isInWatchList = false.
                            _isWatchListInternalState.value =
                                IsInWatchListUiState(
                                    isInWatchList = it.data == true,
                                    isLoading = false
                                )
                        }

                        else -> {}
                    }
                }.collect()
            }.also {
                // Second pass: a failure resets the flag to not listed and clears loading.
                it.onEach {
                    when (it) {
                        is UIState.FailureErrorModel -> {
                            _isWatchListInternalState.value =
                                IsInWatchListUiState(isInWatchList = false, false)
                        }

                        else -> {}
                    }
                }.collect()
            }.also {
                // Third pass: an UnAuthorized result leaves the state untouched and only routes to
                // the login screen.
                it.onEach {
                    when (it) {
                        is UIState.UnAuthorized -> {
                            appNavigator.setNavigatorEffect {
                                NavigatorParams(Screens.LoginScreen)
                            }
                        }

                        else -> {}
                    }

                }.collect()
            }

        }
    }


    fun tickerToWatchList(ticker: String, isAdded: Boolean) {
        viewModelScope.launch {
            // isAdded picks the use case, with true adding and false deleting; both return
            // Flow<UIState<Unit>>.
            val responseAsFlow: Flow<UIState<Unit>> = if (isAdded == true) {
                addTickerWatchListUseCase.invoke(ticker)
            } else {
                deleteTickerWatchListUseCase.invoke(ticker)
            }
            responseAsFlow.also {
                // Here a single pass over the flow handles success, failure and UnAuthorized
                // together.
                it.onEach {
                    when (it) {
                        is UIState.Success -> {
                            // On success the flag mirrors the requested action; for example, a
                            // delete with isAdded = false sets isInWatchList to false.
                            _isWatchListInternalState.value =
                                IsInWatchListUiState(isInWatchList = isAdded, isLoading = false)
                        }

                        is UIState.FailureErrorModel -> {
                            // A failure sets isInWatchList to false whether an add or a delete was
                            // requested.
                            _isWatchListInternalState.value =
                                IsInWatchListUiState(isInWatchList = false, isLoading = false)
                        }

                        is UIState.UnAuthorized -> {
                            appNavigator.setNavigatorEffect {
                                NavigatorParams(Screens.LoginScreen)
                            }
                        }

                        else -> {}
                    }
                }.collect()
            }

        }
    }

    /**
     * Returns the launched Job so the caller can cancel or join the load.
     */
    fun getWatchListDetail(): Job = viewModelScope.launch {
        // The pair is passed to the use case as is, and the three passes below follow the same
        // one-after-another collection as in isInWatchList.
        watchListDetailUseCase.invoke(Pair(0.0, 1000.0)).also {
            it.onEach {
                when (it) {
                    is UIState.Success -> {
                        // Success replaces the whole state object, so fields not given here take
                        // their defaults.
                        _watchListInternalState.value =
                            WatchListUiState(
                                isLoading = false,
                                watchList = it.data
                            )
                    }

                    else -> {}
                }
            }.collect()
        }
            .also {
                it.onEach {
                    when (it) {
                        is UIState.FailureErrorModel -> {
                            // On failure watchList is not passed, so it takes its default value in
                            // WatchListUiState.
                            _watchListInternalState.value =
                                WatchListUiState(isLoading = false, errorMessage = false)
                        }

                        else -> {}
                    }
                }.collect()
            }
            .also {
                it.onEach {
                    when (it) {
                        is UIState.UnAuthorized -> {
                            // UnAuthorized only triggers navigation to the login screen; the
                            // detail state keeps its last value.
                            appNavigator.setNavigatorEffect {
                                NavigatorParams(Screens.LoginScreen)
                            }
                        }

                        else -> {}
                    }
                }.collect()
            }
    }
    companion object {
        fun provideFactoryWatchListViewModel(context: Application):ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun<T : ViewModel> create(modelClass:Class<T>): T {

                   // Every create call builds a new data source, which all four use cases then
                   // share.
                   val watchListDataSource:WatchListDataSource = WatchListDataSource(
                       context = context
                   )
                    val isInWatchListUseCas: IsInWatchListUseCase = IsInWatchListUseCase(
                        watchListDataSource
                    )
                    val addTickerWatchListUseCase: AddTickerWatchListUseCase = AddTickerWatchListUseCase(
                        watchListDataSource
                    )
                    val deleteTickerWatchListUseCase: DeleteTickerWatchListUseCase = DeleteTickerWatchListUseCase(
                        watchListDataSource
                    )
                    val watchListDetailUseCase: WatchListDetailUseCase = WatchListDetailUseCase(
                        watchListDataSource
                    )
                    // The analytics manager comes from AnalyticsManager.getInstance with the
                    // application context.
                    val analyticsManager:AnalyticsManager =
                        AnalyticsManager.getInstance(context)
                    // modelClass is never checked, and the view model is cast to T, which the
                    // suppression above silences.
                    return WatchListViewModel(
                        isInWatchListUseCas,
                        addTickerWatchListUseCase,
                        deleteTickerWatchListUseCase,
                        watchListDetailUseCase,
                        analyticsManager
                    )as T
                }
            }
        }
    }

    /**
     * Sends the event name and the optional params, which default to null, to the analytics
     * manager.
     */
    fun trackEvent(event:String,params:HashMap<String,String>?=null){
        analyticsManager.send(
            event,
            data=params
        )
    }
}
