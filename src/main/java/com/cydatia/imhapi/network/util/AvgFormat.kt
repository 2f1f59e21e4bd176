/*
 * Builds signed change strings from prices and uses AmountFormat for the number text. getChange
 * and getChangeValue compare a Float target price with a nullable current price, where null counts
 * as 0, and report target minus current.
 */
package com.cydatia.imhapi.network.util

import kotlin.math.absoluteValue

object AvgFormat {
    fun transformEquityDescription(
        equityChange: Double?,
        avgEntry: Double?
    ): String {
        // The sign comes from equityChange but the amount is printed as its absolute value, so
        // -5.0 with avgEntry 2.0 gives "-$5.00 (2.00%)".
        val symbol = if (equityChange?.let { it < 0 } == true) "-" else "+"
        return "$symbol${AmountFormat.transformAmount(equityChange?.absoluteValue)} (${
            AmountFormat.currencyFormat(
                avgEntry
            )
        }%)"
    }

    fun transformChangePercentDescription(
        changePercent: Double?
    ): String {
        val symbol = if (changePercent?.let { it < 0 } == true) "-" else "+"
        // The percentage loses its minus, so -3.0 gives "- (3.00%)".
        return "$symbol (${AmountFormat.addPercentageSymbol(changePercent)})"
    }

    fun getUpOrDown(equityChange: Double?): Boolean {
        // A null change counts as up, and so does zero.
        return if (equityChange == null) {
            true
        } else {
            equityChange >= 0
        }
    }

    fun getChange(targetPrice: Float, currentPrice: Double?): String {
        // With both prices zero this returns "+$0.00 (0.00%)".
        if (targetPrice.toDouble() == 0.0 && currentPrice == 0.0) return transformEquityDescription(
            0.0,
            0.0
        )

        val _currentPrice = currentPrice ?: 0.0
        val _targetPrice = targetPrice.toDouble()

        val equityChange = _currentPrice - _targetPrice
        var avgEntry = 0.0

        // Both branches give (target - current) / current, so target 110 and current 100 give 0.1,
        // which is shown as "+$10.00 (10.00%)".
        if (equityChange > 0) {
            avgEntry = (equityChange / _currentPrice) * (-1.0)
        } else {
            avgEntry = (_targetPrice - _currentPrice) / _currentPrice
        }

        return transformEquityDescription(
            if (equityChange > 0) equityChange * (-1.0) else _targetPrice - _currentPrice,
            avgEntry * 100
        )
    }

    fun getChangeValue(targetPrice: Float, currentPrice: Double?): Double {
        if (targetPrice.toDouble() == 0.0 && currentPrice == 0.0) return 0.0

        val _currentPrice = currentPrice ?: 0.0
        val _targetPrice = targetPrice.toDouble()

        val equityChange = _currentPrice - _targetPrice
        var equityPrice = 0.0

        // The result is target minus current, so 110 and 100 give 10.0.
        equityPrice = equityChange * (-1.0)

        return equityPrice
    }
}
