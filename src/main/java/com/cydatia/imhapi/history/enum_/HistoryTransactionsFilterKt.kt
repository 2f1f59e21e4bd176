/*
 * Holds all three filters in declaration order, and JvmName fixes the name of the Java facade
 * class.
 */
@file:JvmName("HistoryTransactionsFilterKt")

package com.cydatia.imhapi.history.enum_

val historyFilterList: List<HistoryTransactionsFilter> = listOf(
    HistoryTransactionsFilter.ORDERS,
    HistoryTransactionsFilter.CASH_MOVEMENTS,
    HistoryTransactionsFilter.DIVIDEND
)
