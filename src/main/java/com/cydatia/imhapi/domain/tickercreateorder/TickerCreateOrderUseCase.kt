/*
 * Runs the create-order mutation as a flow of UI states. execute converts the CreateOrderRequest
 * into the data source's input. The wrapping flow relays each ResultType the data source emits as
 * exactly one UIState, keeping their order. The mapping matches the search use case: success
 * carries the created order, an auth HTTP error becomes UnAuthorized, and other errors become
 * Failure.
 */
package com.cydatia.imhapi.domain.tickercreateorder

import com.cydatia.imhapi.detaildata.source.stockorder.TickerCreateOrderDataSource
import com.cydatia.imhapi.detaildata.source.stockorder.mapper.toInputRequest
import com.cydatia.imhapi.detaildata.source.stockorder.model.CreateOrderRequest
import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.CreateOrderMutation
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TickerCreateOrderUseCase(
    private val tickerCreateOrderDataSource: TickerCreateOrderDataSource
) : FlowUseCase<CreateOrderRequest, CreateOrderMutation.CreateOrder>() {

    /**
     * The request is converted and the data source called once per execute call. Collecting the
     * returned flow is what delivers the results.
     */
    override suspend fun execute(parameters: CreateOrderRequest): Flow<
            UIState<CreateOrderMutation.CreateOrder>
            > =
        ResultStateFlow(
            tickerCreateOrderDataSource.tickerCreateOrder(
                parameters.toInputRequest()
            )
        )

    /**
     * Each collection of this flow starts a new upstream collection with a new adapter around the
     * given collector.
     */
    private class ResultStateFlow(
        private val flow: Flow<ResultType<CreateOrderMutation.CreateOrder, ErrorType>>
    ) : Flow<UIState<CreateOrderMutation.CreateOrder>> {
        override suspend fun collect(collector: FlowCollector<UIState<CreateOrderMutation.CreateOrder>>) {
            flow.collect(ResultStateCollector(collector))
        }
    }

    private class ResultStateCollector(
        private val collector: FlowCollector<UIState<CreateOrderMutation.CreateOrder>>
    ) : FlowCollector<ResultType<CreateOrderMutation.CreateOrder, ErrorType>> {
        override suspend fun emit(value: ResultType<CreateOrderMutation.CreateOrder, ErrorType>) {
            val uiState = when (value) {
                is ResultType.Success -> UIState.Success(value.value)
                is ResultType.Error -> {
                    // Failure keeps the original ErrorType so it can still be inspected.
                    // ResultType values other than Success or Error become UnExpectedError.
                    when (value.value) {
                        is ErrorType.NetworkAuthHttpException -> UIState.UnAuthorized
                        else -> UIState.Failure(value.value)
                    }
                }
                else -> UIState.UnExpectedError
            }
            // The downstream collector receives each state before the next upstream result is
            // handled.
            collector.emit(uiState)
        }
    }
}
