/*
 * Streams a ticker's "about" details as UI states. The request is turned into the data source's
 * input, and each emitted result maps to exactly one state, so the stream ends when the data
 * source's stream ends. A success carries the detail value. Any result that is neither a success
 * nor an error becomes an unexpected-error state.
 */
package com.cydatia.imhapi.domain.tickerdetail

import com.cydatia.imhapi.detaildata.source.stockdetail.TickerDetailDataSource
import com.cydatia.imhapi.detaildata.source.stockdetail.mapper.tickerDetailRequestToInput
import com.cydatia.imhapi.detaildata.source.stockdetail.model.TickerDetailRequest
import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.TickerAboutDetailQuery
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TickerDetailAboutUseCase @Inject constructor(
    private val tickerDetailDataSource: TickerDetailDataSource
) : FlowUseCase<TickerDetailRequest, TickerAboutDetailQuery.TickerAboutDetail>() {

    override suspend fun execute(parameters: TickerDetailRequest): Flow<UIState<TickerAboutDetailQuery.TickerAboutDetail>> {
        return tickerDetailDataSource.detailAbout(parameters.tickerDetailRequestToInput()).map { type ->
            when (type) {
                is ResultType.Success -> UIState.Success(type.value)
                is ResultType.Error -> {
                    // An authorization HTTP error becomes the unauthorized state, which carries no
                    // error value. Every other error is passed on as a failure that keeps its
                    // value.
                    if (type.value is ErrorType.NetworkAuthHttpException) {
                        UIState.UnAuthorized
                    } else UIState.Failure(type.value)
                }
                else -> UIState.UnExpectedError
            }
        }
    }
}
