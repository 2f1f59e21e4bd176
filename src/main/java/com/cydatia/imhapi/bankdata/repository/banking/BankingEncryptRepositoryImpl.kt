/*
 * Turns the encrypt responses of the data source into ResultType values for callers, running the
 * upstream collection on the injected dispatcher, which is Dispatchers.IO by default.
 */
package com.cydatia.imhapi.bankdata.repository.banking

import com.cydatia.imhapi.bankdata.source.banking.BankingEncryptDataSource
import com.cydatia.imhapi.bankdata.source.banking.model.Data
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BankingEncryptRepositoryImpl(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val bankingEncryptDataSource: BankingEncryptDataSource
) : BankingEncryptRepository {

    /**
     * flowOn moves the data source collection and this mapping onto the dispatcher, while the
     * downstream collector keeps its own context.
     */
    override fun encrypt(request: Data): Flow<ResultType<String, ErrorType>> = flow {
        bankingEncryptDataSource.encrypt(request).collect { response ->
            if (response.isSuccess && !response.isEmpty) {
                emit(ResultType.Success(response.data))
            } else if (response.isError) {
                emit(ResultType.Error(ErrorType.Exception(response.error)))
            }
        }
    }.flowOn(dispatcher)
}
