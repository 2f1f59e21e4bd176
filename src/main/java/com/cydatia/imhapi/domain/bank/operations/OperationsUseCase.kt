/*
 * Implements the operations repository by forwarding the context to the operations data source.
 * That source's list of operations, or its ErrorType error, is returned unchanged.
 */
package com.cydatia.imhapi.domain.bank.operations

import android.content.Context

import com.cydatia.imhapi.bankdata.repository.operations.OperationsRepository
import com.cydatia.imhapi.bankdata.source.operations.OperationsDataSource
import com.cydatia.imhapi.network.model.bank.operations.OperationsModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

class OperationsUseCase(private val operationsDataSource: OperationsDataSource) :
    OperationsRepository {

    override suspend fun get(context: Context): ResultType<List<OperationsModel>, ErrorType> {
        return operationsDataSource.get(context)
    }
}
