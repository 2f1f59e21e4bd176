/*
 * Provides a LinkYourAccountRepository whose suspend get takes an Android Context and returns a
 * ResultType holding either a LinkYourAccountModel or an ErrorType. The constructor takes a
 * coroutine dispatcher, Dispatchers.IO by default.
 */
package com.cydatia.imhapi.bankdata.source.linkyouraccount

import android.content.Context
import com.cydatia.imhapi.bankdata.repository.linkyouraccount.LinkYourAccountRepository
import com.cydatia.imhapi.network.model.bank.linkyouraccount.LinkYourAccountModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LinkYourAccountDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : LinkYourAccountRepository {

    override suspend fun get(context: Context): ResultType<LinkYourAccountModel, out ErrorType> {
        TODO("Not yet implemented")
    }

}
