/*
 * Holds one position's nullable ticker, share count and price changes.
 */
package com.cydatia.imhapi.homedata.model

data class PositionsResponse(
    val ticker: String?,
    val shares: Double,
    val price: Double,
    val priceChange: Double,
    val pricePercentage: Double
)
