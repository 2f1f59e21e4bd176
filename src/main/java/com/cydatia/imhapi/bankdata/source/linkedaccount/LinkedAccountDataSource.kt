/*
 * Provides a LinkedAccountRepository whose suspend get takes an Android Context and returns a
 * ResultType holding either a list of LinkedAccountItem or an ErrorType. The constructor takes a
 * coroutine dispatcher, Dispatchers.IO by default.
 */
package com.cydatia.imhapi.bankdata.source.linkedaccount

import android.content.Context
import com.cydatia.imhapi.bankdata.repository.linkedaccount.LinkedAccountRepository
import com.cydatia.imhapi.network.model.bank.linkedaccount.LinkedAccountItem
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LinkedAccountDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : LinkedAccountRepository {

    override suspend fun get(context: Context): ResultType<out List<LinkedAccountItem>, out ErrorType> {
        TODO("Not yet implemented")
    }

}
