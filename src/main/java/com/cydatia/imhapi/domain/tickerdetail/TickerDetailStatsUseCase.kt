/*
 * Fetches detail statistics for one ticker. A TickerDetailRequest is converted to the data-source
 * input, the stats flow is requested, and each ResultType emission is mapped to a UIState. Success
 * carries the stats object, an auth HTTP error becomes UnAuthorized, other errors become Failure,
 * and any other result becomes UnExpectedError.
 */
package com.cydatia.imhapi.domain.tickerdetail

import com.cydatia.imhapi.detaildata.source.stockdetail.TickerDetailDataSource
import com.cydatia.imhapi.detaildata.source.stockdetail.mapper.tickerDetailRequestToInput
import com.cydatia.imhapi.detaildata.source.stockdetail.model.TickerDetailRequest
import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.TickerStatsDetailQuery
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TickerDetailStatsUseCase(
    private val tickerDetailDataSource: TickerDetailDataSource
) : FlowUseCase<TickerDetailRequest, TickerStatsDetailQuery.TickerStatsDetail>() {
    override suspend fun execute(parameters: TickerDetailRequest): Flow<UIState<TickerStatsDetailQuery.TickerStatsDetail>> {
        // This is the same mapper the price use case uses, so both build their query input the
        // same way from one TickerDetailRequest.
        val input = parameters.tickerDetailRequestToInput()
        return tickerDetailDataSource.detailStats(input)
            .map { result ->
                when (result) {
                    is ResultType.Success<TickerStatsDetailQuery.TickerStatsDetail> -> UIState.Success(result.value)
                    is ResultType.Error -> when (result.value) {
                        is ErrorType.NetworkAuthHttpException -> {
                            UIState.UnAuthorized
                        }
                        else -> {
                            // The original ErrorType is kept, so the caller can show the specific
                            // reason.
                            UIState.Failure(result.value)
                        }
                    }
                    else -> UIState.UnExpectedError
                }
            }
    }
}
