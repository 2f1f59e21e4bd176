package com.cydatia.imhapi.detaildata.source.order

import android.content.Context

import com.cydatia.imhapi.detaildata.repository.order.OrderRepository
import com.cydatia.imhapi.network.model.order.OrderModel
import com.cydatia.imhapi.network.request.order.OrderRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO so that callers can suspend here without choosing a
 * thread themselves.
 */
class OrderDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : OrderRepository {

    override suspend fun buy(context: Context,request: OrderRequest): ResultType<OrderModel, ErrorType> {
        TODO("Not yet implemented")
    }

    override suspend fun sell(context: Context,request: OrderRequest): ResultType<OrderModel, ErrorType> {
        TODO("Not yet implemented")
    }
}
