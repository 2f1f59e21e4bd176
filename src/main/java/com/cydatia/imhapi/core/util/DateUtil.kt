/*
 * Converts date strings for display, either reformatting month/day/year text or formatting epoch
 * milliseconds as day/month/year.
 */
package com.cydatia.imhapi.core.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /**
     * Returns null for null input or for text that fails to parse as MM/dd/yyyy.
     */
    fun getDate(value: String?, format: String): String? {
        value?.let {
            try {
                val from = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                val to = SimpleDateFormat(format, Locale.getDefault())
                from.parse(it)?.let { date ->
                    with(to) { return format(date) }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Expects decimal epoch milliseconds; non-numeric text makes toLong throw
     * NumberFormatException out of this method.
     */
    fun getDate(value: String?): String? {
        value?.let {
            try {
                return SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(it.toLong()))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return null
    }
}
