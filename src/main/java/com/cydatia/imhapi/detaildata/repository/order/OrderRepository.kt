/*
 * Contract for placing buy and sell orders from an OrderRequest. Each call suspends and returns
 * either the created OrderModel or an ErrorType.
 */
package com.cydatia.imhapi.detaildata.repository.order

import android.content.Context
import com.cydatia.imhapi.network.model.order.OrderModel
import com.cydatia.imhapi.network.request.order.OrderRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface OrderRepository {

    suspend fun buy(context: Context, request: OrderRequest)
            : ResultType<OrderModel, ErrorType>

    suspend fun sell(context: Context, request: OrderRequest)
            : ResultType<OrderModel, ErrorType>
}
