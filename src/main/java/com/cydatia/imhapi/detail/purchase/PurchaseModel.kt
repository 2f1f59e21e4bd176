package com.cydatia.imhapi.detail.purchase

/**
 * An order as the trading screens show it before it is placed: shares, side (claimType), the API's
 * order type and the estimated total, all as display text.
 */
data class PurchaseModel(
    val symbol: String,
    val shares: String,
    val claimType: String,
    val typeApi: String,
    val total: String
)
