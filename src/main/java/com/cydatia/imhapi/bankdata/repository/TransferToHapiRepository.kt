/*
 * Declares one suspending lookup that takes an Android Context and returns a TransferToHapiModel
 * or an error type.
 */
package com.cydatia.imhapi.bankdata.repository

import android.content.Context

import com.cydatia.imhapi.network.model.bank.TransferToHapiModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface TransferToHapiRepository {
    suspend fun get(context: Context): ResultType<TransferToHapiModel, out ErrorType>
}
