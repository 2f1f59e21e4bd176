/*
 * Removes a ticker from the watch list, mirroring the add flow. The ticker is mapped to a delete
 * input and passed to the data source. Every emitted ResultType is translated one-to-one into a
 * UIState: Success only for the string "200", UnAuthorized for an auth HTTP error, and Failure
 * wrapping any other error.
 */
package com.cydatia.imhapi.domain.watchlist

import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.watchlistdata.datasource.WatchListDataSource
import com.cydatia.imhapi.watchlistdata.mapper.tickerToDeteleInWatchListInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeleteTickerWatchListUseCase(
    private val watchListDataSource: WatchListDataSource
) : FlowUseCase<String, Unit>() {
    override suspend fun execute(parameters: String): Flow<UIState<Unit>> {
        val input = parameters.tickerToDeteleInWatchListInput()
        return watchListDataSource.deleteTickerWatchList(input).map {
            when (it) {
                is ResultType.Success -> {
                    // Only the exact string "200" counts as success; for example "204" yields
                    // UnExpectedError.
                    if (it.value == "200") {
                        UIState.Success(Unit)
                    } else {
                        UIState.UnExpectedError
                    }
                }
                is ResultType.Error  -> {
                    when (it.value) {
                        is ErrorType.NetworkAuthHttpException -> UIState.UnAuthorized
                        else -> {
                            UIState.Failure(it.value)
                        }
                    }
                }
                else -> {
                    // Reached for any ResultType other than Success or Error.
                    UIState.UnExpectedError
                }
            }
        }
    }
}
