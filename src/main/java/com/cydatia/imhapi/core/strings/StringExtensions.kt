/*
 * Extension functions on Double and String that format money, quantities, percentages and dates
 * for display. Most numeric formats go through BigDecimal(toString()), so the digits match the
 * printed double, then pass the work to the shared NumberFormatter. NaN returns a fixed fallback.
 * The date functions read the value as epoch milliseconds and use the default locale and time
 * zone.
 */
package com.cydatia.imhapi.core.strings

import com.cydatia.imhapi.core.money.Currency
import com.cydatia.imhapi.core.money.Money
import com.cydatia.imhapi.core.money.NumberFormatter

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One formatter instance is shared by every function in this file.
 */
private val numberFormatter = NumberFormatter()

fun Double.formatCurrency(minimumFractionDigits: Int = 2, absIsNecessary: Boolean = true): String {
    if (this.isNaN()) return "$0.0"
    // Building from the string gives 0.1 for 0.1, whereas BigDecimal(Double) would keep the full
    // binary expansion 0.1000000000000000055….
    val money = Money(Currency.USD, BigDecimal(this.toString()))
    // The significant digits are computed from the signed value before any abs is applied.
    val diff = numberFormatter.getSignificantDecimalFiat(money.value)
    return numberFormatter.formatFiat(
        if (absIsNecessary) money.value.abs() else money.value,
        money.currency.symbol,
        minimumFractionDigits,
        diff
    )
}

fun Double.tradingFormatQuantity(): String {
    if (this.isNaN()) return "0"
    // Infinity has no BigDecimal form, so it is caught here before the conversion below.
    if (this.isInfinite()) return "0"
    val diffBTC = numberFormatter.getSignificantDecimalFiat(BigDecimal(this.toString()))
    return numberFormatter.formatFiat(
        BigDecimal(this.toString()).abs(),
        "",
        0,
        diffBTC
    )
}

fun Double.formatVolume(): String {
    if (this.isNaN()) return numberFormatter.formatVolume(BigDecimal.ZERO)
    return numberFormatter.formatVolume(BigDecimal(this.toString()))
}

fun Double.formatPercentage(absIsNecessary: Boolean = true): String {
    if (this.isNaN()) return "0 %"
    val symbols = DecimalFormatSymbols(Locale.getDefault())
    // Both separators are set to '.', so the output ignores the locale, and HALF_UP rounds to two
    // places: 3.14159 gives "3.14%", and -0.5 with absIsNecessary false gives "-0.50%".
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = '.'
    val df = DecimalFormat("0.00'%'", symbols)
    df.roundingMode = RoundingMode.HALF_UP

    return df.format(if (absIsNecessary) Math.abs(this) else this)
}

fun Double.toDate(): String {
    val format = SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault())
    // toLong truncates any fractional milliseconds, so 1500.9 formats the same instant as 1500.
    return format.format(Date(this.toLong()))
}

fun Double.toDateWithFormat(format: String): String {
    // The format argument is a SimpleDateFormat pattern, and an invalid pattern throws
    // IllegalArgumentException.
    val formatTime = SimpleDateFormat(format, Locale.getDefault())
    return formatTime.format(Date(this.toLong()))
}

fun Double.toDateInvestorFormat(): String {
    val formatTime = SimpleDateFormat("MMM MM/dd/yyyy", Locale.getDefault())
    return formatTime.format(Date(this.toLong()))
}

fun Double.formatShares(): String {
    return numberFormatter.formatShares(this)
}

fun Double.formatEmployees(): String {
    if (this.isNaN()) return numberFormatter.formatVolume(BigDecimal.ZERO)
    return numberFormatter.formatVolume(BigDecimal(this.toString()))
}

/** The formats above called as plain functions of the value. */
fun formatCurrency(value: Double): String = value.formatCurrency()
/**
 * Extensions and top-level functions both compile to static methods taking a double in the same
 * file class, so JvmName keeps the two signatures distinct.
 */
@JvmName("formatVolumeOf") fun formatVolume(value: Double): String = value.formatVolume()
@JvmName("formatSharesOf") fun formatShares(value: Double): String = value.formatShares()
@JvmName("formatPercentageOf") fun formatPercentage(value: Double, absIsNecessary: Boolean = true): String = value.formatPercentage(absIsNecessary)

/**
 * The receiver is uppercased and placed into a fixed image address template.
 */
fun String.toUrlImage(): String {
    return String.format("https://logos.example/%s.png", uppercase())
}

/**
 * The lowercased ticker is appended directly after the query marker.
 */
fun String.toShareUrl(): String {
    return "https://service.example/graphql/ticker?=" + lowercase()
}
