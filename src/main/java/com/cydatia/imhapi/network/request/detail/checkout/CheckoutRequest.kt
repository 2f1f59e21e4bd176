package com.cydatia.imhapi.network.request.detail.checkout

/**
 * An order to review and place: side (BUY/SELL), ticker and quantity.
 */
data class CheckoutRequest(
    val action: String,
    val symbol: String,
    val quantity: Double
)
