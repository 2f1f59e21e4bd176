/*
 * Turns a compliance request into JSON, passes it to the data source's encrypt call and re-emits
 * the responses as typed results on the dispatcher, IO by default.
 */
package com.cydatia.imhapi.registerdata.repository.compliance

import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.registerdata.source.compliance.ComplianceEncryptDataSource
import com.cydatia.imhapi.registerdata.source.compliance.model.ComplianceEncryptData
import com.cydatia.imhapi.registerdata.source.compliance.model.ComplianceEncryptDataRequest
import com.squareup.moshi.Moshi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ComplianceEncryptRepositoryImpl(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val complianceEncryptDataSource: ComplianceEncryptDataSource,
) : ComplianceEncryptRepository {

    private val moshi = Moshi.Builder().build()

    override fun encrypt(
        request: ComplianceEncryptDataRequest
    ): Flow<ResultType<String, ErrorType>> {

        // Serializing runs as soon as encrypt is called, so any exception here reaches the caller,
        // not the collector.
        val data = moshi.adapter(ComplianceEncryptDataRequest::class.java)
            .toJson(request)

        val resultComplianceEncrypt = complianceEncryptDataSource
            .complianceEncrypt(data = ComplianceEncryptData(data = data))

        // flowOn moves collection of the source, and the checks below, onto the dispatcher, while
        // the collector keeps its own context.
        return flow {
            resultComplianceEncrypt.collect { response ->
                if (response.isSuccess && !response.isEmpty) {
                    emit(ResultType.Success(response.data))
                } else if (response.isError) {
                    emit(
                        ResultType.Error(
                            ErrorType.Exception(
                                response.error
                            )
                        )
                    )
                }
            }
        }.flowOn(dispatcher)
    }
}
