/*
 * Serves as the TransferToHapiRepository implementation, whose single get method takes a Context,
 * and it holds a coroutine dispatcher that defaults to Dispatchers.IO when the constructor
 * receives none.
 */
package com.cydatia.imhapi.bankdata.source

import android.content.Context

import com.cydatia.imhapi.bankdata.repository.TransferToHapiRepository
import com.cydatia.imhapi.network.model.bank.TransferToHapiModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class TransferToHapiDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : TransferToHapiRepository {

    override suspend fun get(context: Context): ResultType<TransferToHapiModel, out ErrorType> {
        TODO("Not yet implemented")
    }
}
