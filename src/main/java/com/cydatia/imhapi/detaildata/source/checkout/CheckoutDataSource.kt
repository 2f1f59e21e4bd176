/*
 * Supports checkout by loading a quote for a symbol and placing market orders. get queries the bid
 * and offer data (nbbo) and echoes the request fields next to the prices. buy and sell both go
 * through order, which forces the action and sends a fixed market-hours share order. Every call
 * runs on the dispatcher inside resultOf.
 */
package com.cydatia.imhapi.detaildata.source.checkout

import android.content.Context
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.detaildata.repository.checkout.CheckoutRepository
import com.cydatia.imhapi.network.CreateOrderMutation
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.NbboQuery
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.extensions.mutateWithAuthException
import com.cydatia.imhapi.network.extensions.queryWithAuthException
import com.cydatia.imhapi.network.extensions.resultOf
import com.cydatia.imhapi.network.model.detail.checkout.CheckoutModel
import com.cydatia.imhapi.network.model.order.OrderModel
import com.cydatia.imhapi.network.request.detail.checkout.CheckoutRequest
import com.cydatia.imhapi.network.type.CreateOrderInput
import com.cydatia.imhapi.network.type.TickerInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO, and another can be passed in for tests.
 */
class CheckoutDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CheckoutRepository {

    override suspend fun get(
        context: Context,
        request: CheckoutRequest
    ): ResultType<CheckoutModel, ErrorType> = withContext(dispatcher) {
        resultOf {
            val nbbo = HapiManager[context].queryWithAuthException(NbboQuery(TickerInput(request.symbol))).dataOrThrow().nbbo
            // lastPrice and lastTrade are formatted as currency, while bid and ask pass through in
            // their raw form. action, symbol and quantity are copied from the request unchanged.
            CheckoutModel(
                request.action, request.symbol, request.quantity,
                nbbo.lastPrice.formatCurrency(), nbbo.lastTrade.formatCurrency(), nbbo.bid, nbbo.ask
            )
        }
    }

    /**
     * The incoming action is replaced with "BUY", so a request that carries any other action still
     * buys.
     */
    override suspend fun buy(
        context: Context,
        request: CheckoutRequest
    ): ResultType<OrderModel, ErrorType> = order(context, request.copy(action = "BUY"))

    /**
     * The incoming action is replaced with "SELL", whatever the request held.
     */
    override suspend fun sell(
        context: Context,
        request: CheckoutRequest
    ): ResultType<OrderModel, ErrorType> = order(context, request.copy(action = "SELL"))

    /**
     * A market order in shares during market hours.
     */
    private suspend fun order(context: Context, request: CheckoutRequest) = withContext(dispatcher) {
        resultOf {
            // Only the action, quantity and symbol come from the request. The order type, quantity
            // type and both timing fields are fixed, so no limit price or dollar amount can be
            // sent.
            val input = CreateOrderInput(
                action = request.action,
                type = "MARKET",
                quantity = request.quantity,
                quantityType = "SHARES",
                marketTime = "MARKET_HOURS",
                ticker = request.symbol,
                tradingType = "MARKET_HOURS"
            )
            // Of the created order, only orderId and status are kept, and status is passed on
            // unchecked.
            val order = HapiManager[context].mutateWithAuthException(CreateOrderMutation(input)).dataOrThrow().createOrder
            OrderModel(order.orderId, order.status)
        }
    }
}
