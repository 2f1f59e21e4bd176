/*
 * Streams the watch list's ticker prices as UI states. The parameter pair is mapped to a request
 * input and passed to WatchListDataSource.tickersWatchList. Each emitted result is then translated
 * with the same rules as the is-in-watch-list check.
 */
package com.cydatia.imhapi.domain.watchlist

import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.TickersPriceQuery
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.watchlistdata.datasource.WatchListDataSource
import com.cydatia.imhapi.watchlistdata.mapper.toRequestIsInWatchListInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Takes a pair of doubles (offset and limit) and yields the ticker prices list.
 */
class WatchListDetailUseCase(private val watchListDataSource: WatchListDataSource) : FlowUseCase<Pair<Double, Double>, List<TickersPriceQuery.TickersPrice>>() {

    override suspend fun execute(parameters: Pair<Double, Double>): Flow<UIState<List<TickersPriceQuery.TickersPrice>>> {
        // Each ResultType the data source emits yields exactly one UIState, so the UI sees one
        // state per data source emission.
        return watchListDataSource.tickersWatchList(parameters.toRequestIsInWatchListInput()).map {
            // Auth HTTP errors become UnAuthorized and other ErrorTypes become Failure. Any result
            // that is neither Success nor Error becomes UnExpectedError.
            when (it) {
                is ResultType.Success -> {
                    // The list is passed through unchanged.
                    UIState.Success(it.value)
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
