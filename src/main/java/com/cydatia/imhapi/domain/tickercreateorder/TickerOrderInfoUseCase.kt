/*
 * Converts the string parameter with toQueryInputOrderInfo, requests order info from the order
 * data source, and turns each emitted result into a UI state. A success passes the OrderInfo
 * through, an error becomes UnAuthorized or Failure, and any other result becomes UnExpectedError.
 */
package com.cydatia.imhapi.domain.tickercreateorder

import com.cydatia.imhapi.detaildata.source.stockorder.TickerCreateOrderDataSource
import com.cydatia.imhapi.detaildata.source.stockorder.mapper.toQueryInputOrderInfo
import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.OrderInfoQuery
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TickerOrderInfoUseCase(
    private val tickerCreateOrderDataSource: TickerCreateOrderDataSource
) : FlowUseCase<String, OrderInfoQuery.OrderInfo>() {

    override suspend fun execute(parameters: String): Flow<UIState<OrderInfoQuery.OrderInfo>> {
        val inputBuy = parameters.toQueryInputOrderInfo()

        return tickerCreateOrderDataSource.orderInfo(inputBuy).map { value ->
            when (value) {
                is ResultType.Success -> {
                    UIState.Success(value.value)
                }
                is ResultType.Error -> {
                    // Only a NetworkAuthHttpException maps to UnAuthorized, so the caller can
                    // handle lost authorization apart from ordinary failures, which keep their
                    // error value.
                    if (value.value is ErrorType.NetworkAuthHttpException) {
                        UIState.UnAuthorized
                    } else {
                        UIState.Failure(value.value)
                    }
                }
                else -> UIState.UnExpectedError
            }
        }
    }
}
