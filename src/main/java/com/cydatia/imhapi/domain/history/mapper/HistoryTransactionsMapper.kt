/*
 * Converts between the generated history query types and the domain layer. It wraps a plain string
 * into the query input and turns each order, dividend or cash movement record into its UI model.
 * Each function copies fields one to one and keeps no state.
 */
package com.cydatia.imhapi.domain.history.mapper

import com.cydatia.imhapi.domain.history.model.HistoryTransactionsUiCashMovementModel
import com.cydatia.imhapi.domain.history.model.HistoryTransactionsUiDividendModel
import com.cydatia.imhapi.domain.history.model.HistoryTransactionsUiOrderModel
import com.cydatia.imhapi.network.HistoryQuery
import com.cydatia.imhapi.network.type.HistoryInput

/**
 * The receiver string becomes the input type unchanged, with no check against known category
 * names.
 */
fun String.toHistoryTransactionsInput(): HistoryInput =
    HistoryInput(
        type = this,
    )


/**
 * Two fields are renamed: quantityShares becomes quantity and notional becomes price, and the
 * model keeps both nullable.
 */
fun HistoryQuery.Order.toHistoryTransactionUiOrderModel(): HistoryTransactionsUiOrderModel =
    HistoryTransactionsUiOrderModel(
        status = status,
        action = action,
        type = type,
        quantity = quantityShares,
        quantityType = quantityType,
        price = notional,
        createdAt = createdAt,
        ticker = ticker,
    )

/**
 * This shares its name with the order mapper. Kotlin chooses between them by receiver type, and
 * this one returns a dividend model.
 */
fun HistoryQuery.Dividend.toHistoryTransactionUiOrderModel(): HistoryTransactionsUiDividendModel =
    HistoryTransactionsUiDividendModel(
        name = name,
        state = state,
        amount = amount,
        createdAt = createdAt,
    )

fun HistoryQuery.CashMovement.toHistoryTransactionsUiCashMovementModel(): HistoryTransactionsUiCashMovementModel =
    HistoryTransactionsUiCashMovementModel(
        type = type,
        state = state,
        amount = amount,
        createdAt = createdAt,
    )
