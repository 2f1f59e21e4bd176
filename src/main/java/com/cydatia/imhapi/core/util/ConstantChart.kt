/*
 * Chart period keys; DateTimeUtil picks its time pattern from DAILY and WEEK.
 */
package com.cydatia.imhapi.core.util

object ConstantChart {
    const val DAILY = "DAILY"
    const val WEEK = "WEEK"
    const val MONTH = "MONTH"
    const val THIRD_MONTH = "THIRD_MONTH"
    const val YEAR = "YEAR"
}
