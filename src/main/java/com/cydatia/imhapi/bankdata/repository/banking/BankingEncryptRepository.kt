/*
 * Contract for encrypting a Data request, exposing the string result or an error as a flow.
 */
package com.cydatia.imhapi.bankdata.repository.banking

import com.cydatia.imhapi.bankdata.source.banking.model.Data
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow

interface BankingEncryptRepository {

    fun encrypt(request: Data): Flow<ResultType<String, ErrorType>>
}
