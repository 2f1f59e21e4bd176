/*
 * Fetches the price detail for one ticker and exposes it as a flow of UIState values. The request
 * is converted to the data-source input and passed to detailPriceTicker. Each result is mapped:
 * success becomes Success with the price, an auth HTTP error becomes UnAuthorized, any other error
 * becomes Failure, and anything else becomes UnExpectedError.
 */
package com.cydatia.imhapi.domain.tickerdetail

import com.cydatia.imhapi.detaildata.source.stockdetail.TickerDetailDataSource
import com.cydatia.imhapi.detaildata.source.stockdetail.mapper.tickerDetailRequestToInput
import com.cydatia.imhapi.detaildata.source.stockdetail.model.TickerDetailRequest
import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.TickerPriceDetailQuery
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TickerPriceDetailUseCase(
    private val tickerDetailDataSource: TickerDetailDataSource
) : FlowUseCase<TickerDetailRequest, TickerPriceDetailQuery.TickerPrice>() {
    override suspend fun execute(parameters: TickerDetailRequest): Flow<UIState<TickerPriceDetailQuery.TickerPrice>> {
        // The input is built once per execute call, so every emission of the returned flow belongs
        // to this one request.
        val input = parameters.tickerDetailRequestToInput()
        return tickerDetailDataSource.detailPriceTicker(input)
            .map { result ->
                when (result) {
                    is ResultType.Success<TickerPriceDetailQuery.TickerPrice> -> UIState.Success(result.value)
                    is ResultType.Error -> when (result.value) {
                        is ErrorType.NetworkAuthHttpException -> {
                            // Only NetworkAuthHttpException maps here; every other ErrorType falls
                            // through to Failure.
                            UIState.UnAuthorized
                        }
                        else -> {
                            UIState.Failure(result.value)
                        }
                    }
                    else -> UIState.UnExpectedError
                }
            }
    }
}
