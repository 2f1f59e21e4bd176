package com.cydatia.imhapi.network.model.portfolio

/**
 * The user's account totals.
 */
data class PortfolioModel(
    val portfolioPreviousClose: Double,
    val cash: Double,
    val buyingPower: Double,
    val cashOnHold: Double
)
