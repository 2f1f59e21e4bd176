/*
 * Implements the device-token repository with an Apollo GraphQL mutation and turns its outcome
 * into a flow. The mutation runs eagerly when updateDeviceToken is called, and runCatching
 * captures any failure. The returned flow only inspects that captured result. Collecting it emits
 * at most one value: the mutation data, mapped GraphQL errors, or an exception error.
 */
package com.cydatia.imhapi.logindata.source.devicetoken

import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.logindata.repository.devicetoken.DeviceTokenRepository
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.UpdateDeviceTokenMutation
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorCodeToModel
import com.cydatia.imhapi.network.type.UpdateDeviceTokenInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeviceTokenDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context
) : DeviceTokenRepository {
    /**
     * Fetched once per data source from HapiManager for the given context.
     */
    private val apolloClient: ApolloClient = HapiManager.get(context)
    override suspend fun updateDeviceToken(updateDeviceTokenInput: UpdateDeviceTokenInput): Flow<ResultType<UpdateDeviceTokenMutation.UpdateDeviceToken, out ErrorType>> {
        // Runs in the caller's coroutine context, not on the dispatcher. Collecting the returned
        // flow again replays this outcome without a new request.
        val updatePushToken = runCatching {
            apolloClient.mutate(UpdateDeviceTokenMutation(updateDeviceTokenInput)).execute()
        }
        return flow {
            if (updatePushToken.isSuccess) {
                val response = updatePushToken.getOrThrow()
                // When errors are present the data is not read, and a null error list emits
                // nothing.
                if (response.hasErrors()) {
                    response.errors?.let { emit(ResultType.Error(ErrorType.Error(it.transformErrorCodeToModel()))) }
                } else {
                    // Anything dataOrThrow throws is outside runCatching and reaches the
                    // collector.
                    val data = response.dataOrThrow()
                    // A failed cast emits the exception error; exceptions from emit reach the
                    // collector.
                    runCatching { (data as UpdateDeviceTokenMutation.Data).updateDeviceToken }
                        .onSuccess { emit(ResultType.Success(it)) }
                        .onFailure { emit(ResultType.Error(ErrorType.Exception(it))) }
                }
            } else {
                // A failed call emits one error.
                updatePushToken.exceptionOrNull()?.let {
                    // An HTTP failure emits its coded error, any other the generic exception error
                    if (it is ApolloHttpException) {
                        emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                    } else {
                        emit(ResultType.Error(ErrorType.Exception(it)))
                    }
                }
            }
        }.flowOn(dispatcher)
    }
}
