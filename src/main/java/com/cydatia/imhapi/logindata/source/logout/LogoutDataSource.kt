/*
 * Sends the GraphQL logout mutation through the shared Apollo client and reports the outcome as a
 * Flow of ResultType<Boolean>. On a response without errors, it clears the logged-in flag in
 * HapiPreference and emits Success(true). GraphQL errors map to ErrorType.Error, HTTP failures to
 * NetworkHttpExceptionWithCode and any other exception to ErrorType.Exception. Work runs on the
 * injected dispatcher, which defaults to IO.
 */
package com.cydatia.imhapi.logindata.source.logout

import android.content.Context

import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.logindata.repository.logout.LogoutRepository
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.LogoutMutation
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LogoutDataSource(context: Context,
                       private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : LogoutRepository {

    private val apolloClient = HapiManager.get(context)
    val preference = HapiPreference(context)

    override suspend fun logout(): Flow<ResultType<Boolean, ErrorType>> = flow {

        // This flow has no HapiApolloCustomException branch, unlike login, so such an exception
        // lands in the generic Exception case.
        runCatching { apolloClient.mutate(LogoutMutation()).execute() }
            .onSuccess { resultData ->
                if (resultData.hasErrors()) {
                    resultData.errors?.let {
                        emit(ResultType.Error(ErrorType.Error(it.transformErrorToModel())))
                    }
                } else {
                    resultData.dataOrThrow().runCatching {
                        // The flag is cleared before Success(true) is emitted, so collectors
                        // already observe the logged-out state.
                        preference.saveLogin(false)
                        emit(ResultType.Success(true))
                    }

                }
            }
            .onFailure { throwable ->
                when (throwable) {
                    is ApolloHttpException -> emit(
                        ResultType.Error(
                            ErrorType.NetworkHttpExceptionWithCode(throwable)
                        )
                    )
                    else -> emit(ResultType.Error(ErrorType.Exception(throwable)))
                }
            }

    }.flowOn(dispatcher)
}
