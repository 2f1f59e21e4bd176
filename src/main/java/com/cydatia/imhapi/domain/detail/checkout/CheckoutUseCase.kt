/*
 * Backs the checkout repository with a single data source. get fetches the checkout model for a
 * request, while buy and sell submit an order built from the same request type. Each method
 * forwards its arguments unchanged and returns the source's ResultType.
 */
package com.cydatia.imhapi.domain.detail.checkout

import android.content.Context

import com.cydatia.imhapi.detaildata.repository.checkout.CheckoutRepository
import com.cydatia.imhapi.detaildata.source.checkout.CheckoutDataSource
import com.cydatia.imhapi.network.model.detail.checkout.CheckoutModel
import com.cydatia.imhapi.network.model.order.OrderModel
import com.cydatia.imhapi.network.request.detail.checkout.CheckoutRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

class CheckoutUseCase(
    private val checkoutDataSource: CheckoutDataSource
) : CheckoutRepository {

    override suspend fun get(context: Context, request: CheckoutRequest): ResultType<CheckoutModel, ErrorType> =
        checkoutDataSource.get(context, request)

    /**
     * Buy and sell differ only in which data source method is called, and both yield an
     * OrderModel.
     */
    override suspend fun buy(context: Context, request: CheckoutRequest): ResultType<OrderModel, ErrorType> =
        checkoutDataSource.buy(context, request)

    override suspend fun sell(context: Context, request: CheckoutRequest): ResultType<OrderModel, ErrorType> =
        checkoutDataSource.sell(context, request)

}
