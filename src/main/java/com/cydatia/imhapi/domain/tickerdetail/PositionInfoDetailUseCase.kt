/*
 * Streams position information for a ticker as UI states. The request is turned into the data
 * source's input, and each result the data source emits maps to exactly one state. A success keeps
 * its position value, an error keeps its error value, and any other result kind becomes an
 * unexpected-error state.
 */
package com.cydatia.imhapi.domain.tickerdetail

import com.cydatia.imhapi.detaildata.source.stockdetail.TickerDetailDataSource
import com.cydatia.imhapi.detaildata.source.stockdetail.mapper.toRequestInput
import com.cydatia.imhapi.detaildata.source.stockdetail.model.PositionInfoRequest
import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.PositionInfoQuery
import com.cydatia.imhapi.network.util.ResultType
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PositionInfoDetailUseCase @Inject constructor(
    private val tickerDetailDataSource: TickerDetailDataSource
):FlowUseCase<PositionInfoRequest, PositionInfoQuery.PositionInfo>() {

    override suspend fun execute(parameters: PositionInfoRequest): Flow<UIState<PositionInfoQuery.PositionInfo>> {
        // An authorization error is not singled out here, so it reaches the caller as an ordinary
        // failure.
        return tickerDetailDataSource.detailPositionInfo(parameters.toRequestInput()).map { type ->
            when (type) {
                is ResultType.Success -> UIState.Success(type.value)
                is ResultType.Error -> UIState.Failure(type.value)
                else -> UIState.UnExpectedError
            }
        }
    }
}
