/*
 * Declares the order-flow operations for one ticker: an Nbbo check, order creation and an order
 * status lookup, each streamed as a Flow of ResultType. The created order's id can be wrapped in
 * an OrderInfoInput to query its status.
 */
package com.cydatia.imhapi.detaildata.source.stockorder

import com.cydatia.imhapi.network.CreateOrderMutation
import com.cydatia.imhapi.network.NbboQuery
import com.cydatia.imhapi.network.OrderInfoQuery
import com.cydatia.imhapi.network.type.CreateOrderInput
import com.cydatia.imhapi.network.type.OrderInfoInput
import com.cydatia.imhapi.network.type.TickerInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow

interface TickerCreateOrderRepository {

    suspend fun checkNbbo(tickerInput: TickerInput): Flow<ResultType<NbboQuery.Nbbo, ErrorType>>

    suspend fun tickerCreateOrder(createOrderInput: CreateOrderInput): Flow<ResultType<CreateOrderMutation.CreateOrder, ErrorType>>

    suspend fun orderInfo(orderInfoInput: OrderInfoInput): Flow<ResultType<OrderInfoQuery.OrderInfo, ErrorType>>
}
