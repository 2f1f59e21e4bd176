/*
 * Formats an epoch-millisecond timestamp for chart labels, choosing the pattern from the chart
 * period.
 */
package com.cydatia.imhapi.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtil {

    fun transform(value: Long?, format: String): String {
        ifNull(value) { return "" }
        // DAILY shows only the time, WEEK shows date and time, and any other period shows month,
        // day and year.
        val date = if (format == ConstantChart.DAILY) "hh:mm a"
        else if (format == ConstantChart.WEEK) "MMM d, HH:mm a" else "MMM d, yyyy"
        val simpleDateFormat = SimpleDateFormat(date, Locale.getDefault())
        return simpleDateFormat.format(Date(value!!))
    }
}
