/*
 * Provides an OperationsRepository whose suspend get takes an Android Context and returns a
 * ResultType holding either a list of OperationsModel or an ErrorType. The constructor takes a
 * coroutine dispatcher, Dispatchers.IO by default.
 */
package com.cydatia.imhapi.bankdata.source.operations

import android.content.Context
import com.cydatia.imhapi.bankdata.repository.operations.OperationsRepository
import com.cydatia.imhapi.network.model.bank.operations.OperationsModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class OperationsDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : OperationsRepository {

    override suspend fun get(context: Context): ResultType<out List<OperationsModel>, out ErrorType> {
        TODO("Not yet implemented")
    }

}
