/*
 * Two compile-time integer codes, one for operations, one for documents.
 */
package com.cydatia.imhapi.bank.util

object BankConstant {
    const val OPERATIONS = 1
    const val DOCUMENTS = 2
}
