/*
 * Converts a ticker string into a data-source input, asks the ticker detail source for similar
 * tickers, and maps each emitted ResultType to a UIState. The flow is returned without being
 * collected, so the mapping runs only as the caller collects it.
 */
package com.cydatia.imhapi.domain.tickerdetail

import com.cydatia.imhapi.detaildata.source.stockdetail.TickerDetailDataSource
import com.cydatia.imhapi.detaildata.source.stockdetail.mapper.dataToTickerInput
import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.TickersPriceQuery
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TickerDetailSimilarStocksUseCase(
    private val tickerDetailDataSource: TickerDetailDataSource
) : FlowUseCase<String, List<TickersPriceQuery.TickersPrice>>() {
    override suspend fun execute(parameters: String): Flow<UIState<List<TickersPriceQuery.TickersPrice>>> {
        // The source takes the converted input type, not the raw string, so dataToTickerInput must
        // run before the call.
        val input = parameters.dataToTickerInput()
        return tickerDetailDataSource.detailSimilarTickers(input)
            .map { result ->
                when (result) {
                    is ResultType.Success<List<TickersPriceQuery.TickersPrice>> -> UIState.Success(result.value)
                    is ResultType.Error -> when (result.value) {
                        is ErrorType.NetworkAuthHttpException -> {
                            // Authentication HTTP errors get their own state, apart from other
                            // failures.
                            UIState.UnAuthorized
                        }
                        else -> {
                            // Any other error keeps its original ErrorType inside Failure, so the
                            // caller can still tell errors apart.
                            UIState.Failure(result.value)
                        }
                    }
                    else -> UIState.UnExpectedError
                }
            }
    }
}
