/*
 * Turns nullable Double amounts into display strings with comma grouping and half-up rounding,
 * either to cents or to whole units, and optionally adds a dollar or percent sign. A null amount
 * gives an empty string from the formatters.
 */
package com.cydatia.imhapi.network.util

import java.math.RoundingMode
import java.text.DecimalFormat

object AmountFormat {
    fun currencyFormat(amount: Double?): String {
        if (amount == null) {
            return ""
        }
        val formatter = DecimalFormat("###,###,###,##0.00")
        // HALF_UP rounds to the nearest cent, with halves going away from zero.
        formatter.roundingMode = RoundingMode.HALF_UP

        return formatter.format(amount)
    }

    fun currencyFormatWithoutDecimals(amount: Double?): String {
        if (amount == null) {
            return ""
        }
        // Rounds to whole units, so 1234.5 becomes "1,235".
        val formatter = DecimalFormat("###,###,###,##0")
        formatter.roundingMode = RoundingMode.HALF_UP
        return formatter.format(amount)
    }

    private fun addMoneySymbol(amount: Double?): String {
        val _amount = currencyFormat(amount)
        // A negative amount such as -1234.5 first formats as "-1,234.50" and then becomes
        // "-$1,234.50", so the sign comes before the dollar symbol.
        return if (_amount.contains("-")) {
            "-$" + _amount.replace("-", "")
        } else {
            "$$_amount"
        }
    }

    fun addPercentageSymbol(amount: Double?): String {
        val _amount = currencyFormat(amount)
        // The minus is dropped, so -2.5 becomes "2.50%". AvgFormat adds its own sign in front.
        return if (_amount.contains("-")) {
            "" + _amount.replace("-", "") + "%"
        } else {
            "$_amount%"
        }
    }

    fun transformAmount(amount: Double?): String {
        if (amount == null) {
            return ""
        }
        return addMoneySymbol(amount)
    }
}
