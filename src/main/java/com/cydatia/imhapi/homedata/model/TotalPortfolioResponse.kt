/*
 * Holds portfolio totals: value, change, percentage change and equity figure.
 */
package com.cydatia.imhapi.homedata.model

data class TotalPortfolioResponse(
    val totalPortfolio: Double,
    val totalChange: Double,
    val totalChangePercentage: Double,
    val equity: Double
)
