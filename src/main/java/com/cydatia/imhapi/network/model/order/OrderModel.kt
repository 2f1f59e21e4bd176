package com.cydatia.imhapi.network.model.order

/**
 * A placed order as the API reports it.
 */
data class OrderModel(
    val orderId: String,
    val status: String
)
