package com.cydatia.imhapi.detaildata.source.checkout

import android.content.Context
import com.cydatia.imhapi.detaildata.repository.checkout.CheckoutRepository
import com.cydatia.imhapi.network.model.detail.checkout.CheckoutModel
import com.cydatia.imhapi.network.model.order.OrderModel
import com.cydatia.imhapi.network.request.detail.checkout.CheckoutRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Checkout repository. The dispatcher defaults to Dispatchers.IO for blocking I/O and can be
 * injected so tests control which thread the work runs on.
 */
class CheckoutDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : CheckoutRepository {

    override suspend fun get(
        context: Context,
        request: CheckoutRequest
    ): ResultType<CheckoutModel, ErrorType> {
        TODO("Not yet implemented")
    }

    override suspend fun buy(
        context: Context,
        request: CheckoutRequest
    ): ResultType<OrderModel, ErrorType> {
        TODO("Not yet implemented")
    }

    override suspend fun sell(
        context: Context,
        request: CheckoutRequest
    ): ResultType<OrderModel, ErrorType> {
        TODO("Not yet implemented")
    }
}
