/*
 * Maps app-level order requests to the GraphQL inputs for creating an order and for looking one up
 * by id.
 */
package com.cydatia.imhapi.detaildata.source.stockorder.mapper

import com.cydatia.imhapi.detaildata.source.stockorder.model.CreateOrderRequest
import com.cydatia.imhapi.network.type.CreateOrderInput
import com.cydatia.imhapi.network.type.OrderInfoInput

/**
 * Order type and market time are fixed to market values here, and a null symbol becomes an empty
 * ticker.
 */
fun CreateOrderRequest.toInputRequest(): CreateOrderInput {
    return CreateOrderInput(
        action = this.action,
        type = "MARKET",
        quantity = this.quantity,
        quantityType = quantityType,
        marketTime = "MARKET_HOURS",
        ticker = symbol.orEmpty(),
        tradingType = tradingType
    )
}

fun String.toQueryInputOrderInfo(): OrderInfoInput {
    return OrderInfoInput(orderId = this)
}
