/*
 * Places buy and sell orders through a GraphQL mutation, then reads the new order's state back
 * with a follow-up query. Both public entry points share one private routine that differs only in
 * the action string. That routine runs on the injected dispatcher and wraps the two network calls
 * in resultOf to produce the ResultType handed to the caller.
 */
package com.cydatia.imhapi.detaildata.source.order

import android.content.Context

import com.cydatia.imhapi.detaildata.repository.order.OrderRepository
import com.apollographql.apollo3.api.Optional
import com.cydatia.imhapi.network.CreateOrderMutation
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.OrderInfoQuery
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.extensions.mutateWithAuthException
import com.cydatia.imhapi.network.extensions.queryWithAuthException
import com.cydatia.imhapi.network.extensions.resultOf
import com.cydatia.imhapi.network.model.order.OrderModel
import com.cydatia.imhapi.network.request.order.OrderRequest
import com.cydatia.imhapi.network.type.CreateOrderInput
import com.cydatia.imhapi.network.type.OrderInfoInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : OrderRepository {

    /**
     * Buy and sell pass the same request through unchanged, and only the action string differs.
     */
    override suspend fun buy(context: Context,request: OrderRequest): ResultType<OrderModel, ErrorType> =
        order(context, request, "BUY")

    override suspend fun sell(context: Context,request: OrderRequest): ResultType<OrderModel, ErrorType> =
        order(context, request, "SELL")

    /**
     * Places the order in shares, then reads its state back.
     */
    private suspend fun order(context: Context, request: OrderRequest, action: String) = withContext(dispatcher) {
        resultOf {
            val client = HapiManager[context]
            // Null limit or stop prices become absent fields. Otherwise they are sent as strings,
            // so 12.5 becomes "12.5". Quantity is always sent as a share count.
            val input = CreateOrderInput(
                action = action,
                type = request.orderType,
                limitPrice = Optional.presentIfNotNull(request.limitPrice?.toString()),
                stopPrice = Optional.presentIfNotNull(request.stopPrice?.toString()),
                quantity = request.quantity,
                quantityType = "SHARES",
                marketTime = request.marketTime,
                ticker = request.symbol,
                tradingType = request.validity
            )
            // The mutation's order id is the only input to the info query, so these two calls must
            // stay in this sequence.
            val orderId = client.mutateWithAuthException(CreateOrderMutation(input)).dataOrThrow().createOrder.orderId
            val order = client.queryWithAuthException(OrderInfoQuery(OrderInfoInput(orderId))).dataOrThrow().orderInfo
            OrderModel(order.orderId, order.status)
        }
    }
}
