/*
 * Streams the current market status as UI states and takes no parameters. Each result from the
 * data source maps to exactly one state. A success keeps the status, and an authorization HTTP
 * error becomes unauthorized. Any other error becomes a failure, and any other result kind becomes
 * an unexpected-error state.
 */
package com.cydatia.imhapi.domain.tickerdetail

import com.cydatia.imhapi.detaildata.source.stockdetail.TickerDetailDataSource
import com.cydatia.imhapi.domain.usecase.EmptyParameterFlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.MarketStatusQuery
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TickerDetailMarketStatusUseCase @Inject constructor(
    private val tickerDetailDataSource: TickerDetailDataSource
) : EmptyParameterFlowUseCase<MarketStatusQuery.MarketStatus>() {

    override suspend fun execute(): Flow<UIState<MarketStatusQuery.MarketStatus>> =
        tickerDetailDataSource.marketStatus().map { type ->
            when (type) {
                is ResultType.Success -> UIState.Success(type.value)
                is ResultType.Error -> {
                    // The unauthorized state has no payload, so the details of the authorization
                    // error are dropped here.
                    if (type.value is ErrorType.NetworkAuthHttpException) UIState.UnAuthorized
                    else UIState.Failure(type.value)
                }
                else -> UIState.UnExpectedError
            }
        }
}
