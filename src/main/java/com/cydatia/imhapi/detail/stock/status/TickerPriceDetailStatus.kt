/*
 * Holds string constants for the pre-hours and after-hours ticker price statuses.
 */
package com.cydatia.imhapi.detail.stock.status

object TickerPriceDetailStatus {
    const val PRE_HOURS = "pre_hours"
    const val AFTER_HOURS = "after_hours"
}
