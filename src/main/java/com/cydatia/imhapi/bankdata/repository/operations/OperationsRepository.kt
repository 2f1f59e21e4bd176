/*
 * Declares one suspending fetch of a list of OperationsModel entries for a Context, returning
 * success or an error type.
 */
package com.cydatia.imhapi.bankdata.repository.operations

import android.content.Context

import com.cydatia.imhapi.network.model.bank.operations.OperationsModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface OperationsRepository {
    suspend fun get(context: Context): ResultType<List<OperationsModel>, out ErrorType>
}
