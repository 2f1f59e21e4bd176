/*
 * Checks whether one ticker is in the watch list and reports it as UI states. The ticker string is
 * mapped to a request input and passed to WatchListDataSource.isInWatchList. Each ResultType that
 * flow emits becomes one UIState.
 */
package com.cydatia.imhapi.domain.watchlist

import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.IsInWatchListQuery
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.watchlistdata.datasource.WatchListDataSource
import com.cydatia.imhapi.watchlistdata.mapper.tickerToRequestIsInWatchListInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsInWatchListUseCase(private val watchListDataSource: WatchListDataSource) : FlowUseCase<String, Boolean?>() {
    override suspend fun execute(parameters: String): Flow<UIState<Boolean?>> {
        return watchListDataSource.isInWatchList(parameters.tickerToRequestIsInWatchListInput()).map {
            // An auth HTTP error becomes UnAuthorized, any other error is wrapped in Failure with
            // its ErrorType, and a ResultType that is neither Success nor Error becomes
            // UnExpectedError.
            when (it) {
                is ResultType.Success -> {
                    // The success value must be an IsInWatchListQuery.IsInWatchList, because the
                    // as cast throws ClassCastException for any other type.
                    UIState.Success((it.value as IsInWatchListQuery.IsInWatchList).isInWatchList)
                }
                is ResultType.Error -> when(it.value){
                    is ErrorType.NetworkAuthHttpException -> UIState.UnAuthorized
                    else -> UIState.Failure(it.value)
                }
                else -> UIState.UnExpectedError
            }
        }
    }
}

// TODO usecase dosyasından kaldır, her bir result type ve error type için hata handling yap
