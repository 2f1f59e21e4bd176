/*
 * Declares a call that encrypts a compliance data request, giving a flow of either a string or an
 * error.
 */
package com.cydatia.imhapi.registerdata.repository.compliance

import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.registerdata.source.compliance.model.ComplianceEncryptDataRequest

import kotlinx.coroutines.flow.Flow

interface ComplianceEncryptRepository {
    fun encrypt(request: ComplianceEncryptDataRequest): Flow<ResultType<String, ErrorType>>
}
