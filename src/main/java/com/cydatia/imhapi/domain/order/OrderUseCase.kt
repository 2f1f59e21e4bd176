/*
 * Implements the order repository by delegating buy and sell requests to the order data source,
 * passing the context and request through untouched.
 */
package com.cydatia.imhapi.domain.order

import android.content.Context
import com.cydatia.imhapi.detaildata.repository.order.OrderRepository
import com.cydatia.imhapi.detaildata.source.order.OrderDataSource
import com.cydatia.imhapi.network.model.order.OrderModel
import com.cydatia.imhapi.network.request.order.OrderRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

class OrderUseCase(
    private val orderDataSource: OrderDataSource
) : OrderRepository {
    /**
     * The result, including any error, is the data source's own; nothing is retried or mapped
     * here.
     */
    override suspend fun buy(
        context: Context,
        request: OrderRequest
    ): ResultType<OrderModel, ErrorType> = orderDataSource.buy(context, request)

    override suspend fun sell(
        context: Context,
        request: OrderRequest
    ): ResultType<OrderModel, ErrorType> = orderDataSource.sell(context, request)
}
