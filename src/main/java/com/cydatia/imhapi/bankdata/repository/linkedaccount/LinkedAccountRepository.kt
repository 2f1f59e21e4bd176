/*
 * Declares one suspending fetch of linked accounts as a list of LinkedAccountItem, or an error
 * type, given a Context.
 */
package com.cydatia.imhapi.bankdata.repository.linkedaccount

import android.content.Context

import com.cydatia.imhapi.network.model.bank.linkedaccount.LinkedAccountItem
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface LinkedAccountRepository {
    suspend fun get(context: Context): ResultType<List<LinkedAccountItem>, out ErrorType>
}
