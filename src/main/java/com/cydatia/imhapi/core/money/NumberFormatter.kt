/*
 * Stateless helpers that build a new DecimalFormat on each call over one shared set of US symbols,
 * so output always uses comma grouping and a dot decimal, whatever the device locale.
 */
package com.cydatia.imhapi.core.money

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Number formats for money, share quantities and volumes, always with US separators.
 */
class NumberFormatter {

    private val symbols = DecimalFormatSymbols(Locale.US)

    /**
     * Fraction digits worth showing: two from 1 up, else as many as the value carries (at least
     * two, at most eight), so small prices keep their significant digits.
     */
    fun getSignificantDecimalFiat(value: BigDecimal): Int =
        if (value.abs() >= BigDecimal.ONE) 2
        else value.stripTrailingZeros().scale().coerceIn(2, MAX_DECIMALS)

    /**
     * Fraction digits run from minimumFractionDigits up to the larger of it and significantDigits,
     * rounding half up. The sign comes before the symbol, so -1234.567 with "$", 2 and 2 gives
     * "-$1,234.57".
     */
    fun formatFiat(value: BigDecimal, symbol: String, minimumFractionDigits: Int, significantDigits: Int): String {
        val format = DecimalFormat("#,##0", symbols).apply {
            this.minimumFractionDigits = minimumFractionDigits
            maximumFractionDigits = maxOf(minimumFractionDigits, significantDigits)
            roundingMode = RoundingMode.HALF_UP
        }
        val sign = if (value.signum() < 0) "-" else ""
        return sign + symbol + format.format(value.abs())
    }

    /**
     * Thousands, millions, billions and trillions as K, M, B and T with two decimals.
     */
    fun formatVolume(value: BigDecimal): String {
        // Units are tried largest first, comparing the absolute value. 1,234,567 gives "1.23M",
        // and 1,500 gives "1.5K" because the pattern drops trailing zeros; values under 1,000
        // print without a unit.
        val format = DecimalFormat("#,##0.##", symbols)
        val units = listOf("T" to 1e12, "B" to 1e9, "M" to 1e6, "K" to 1e3)
        val number = value.toDouble()
        val unit = units.firstOrNull { Math.abs(number) >= it.second }
            ?: return format.format(number)
        return format.format(number / unit.second) + unit.first
    }

    fun formatShares(value: Double): String =
        DecimalFormat("#,##0.########", symbols).format(value)

    private companion object {
        const val MAX_DECIMALS = 8
    }
}
