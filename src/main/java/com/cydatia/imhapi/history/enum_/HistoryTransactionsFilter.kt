/*
 * Lists the history transaction filters. Each pairs a title string with a filterValue, and every
 * filterValue equals its constant's own name.
 */
package com.cydatia.imhapi.history.enum_

enum class HistoryTransactionsFilter(
    val filterTitle: String,
    val filterValue: String
) {
    ORDERS(
        filterTitle = "history_orders_filter",
        filterValue = "ORDERS"
    ),
    CASH_MOVEMENTS(
        filterTitle = "history_cash_movements_filter",
        filterValue = "CASH_MOVEMENTS"
    ),
    DIVIDEND(
        filterTitle = "history_dividends_filter",
        filterValue = "DIVIDEND"
    )
}
