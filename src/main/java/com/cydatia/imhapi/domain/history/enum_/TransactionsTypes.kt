/*
 * Holds the string constants that name the two transaction history categories.
 */
package com.cydatia.imhapi.domain.history.enum_

object TransactionsTypes {
    const val TRANSACTION_TYPE_CASH_MOVEMENTS = "CASH_MOVEMENTS"
    const val TRANSACTION_TYPE_ORDERS = "ORDERS"
}
