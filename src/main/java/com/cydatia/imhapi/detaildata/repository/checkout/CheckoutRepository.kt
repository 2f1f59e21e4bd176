/*
 * Contract for the checkout step. get loads the quote shown before an order is placed, and buy and
 * sell place the order. All three take the same CheckoutRequest and return a ResultType.
 */
package com.cydatia.imhapi.detaildata.repository.checkout

import android.content.Context
import com.cydatia.imhapi.network.model.detail.checkout.CheckoutModel
import com.cydatia.imhapi.network.model.order.OrderModel
import com.cydatia.imhapi.network.request.detail.checkout.CheckoutRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface CheckoutRepository {

    suspend fun get(context: Context, request: CheckoutRequest)
            : ResultType<CheckoutModel, ErrorType>

    suspend fun buy(context: Context, request: CheckoutRequest)
            : ResultType<OrderModel, ErrorType>

    suspend fun sell(context: Context, request: CheckoutRequest)
            : ResultType<OrderModel, ErrorType>

}
