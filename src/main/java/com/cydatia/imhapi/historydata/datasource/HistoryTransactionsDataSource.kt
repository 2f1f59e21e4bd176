/*
 * Runs the history GraphQL query for a filter and returns a flow that emits one ResultType holding
 * either the history list or an ErrorType. The request runs inside runCatching as soon as
 * historyTransactions is called, so GraphQL errors and thrown exceptions both become a failed
 * Result. The flow maps that Result when it is collected.
 */
package com.cydatia.imhapi.historydata.datasource

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.historydata.repository.HistoryTransactionsRepository
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.HistoryQuery
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.exception.UnAuthorizedException
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.type.HistoryInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HistoryTransactionsDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context
) : HistoryTransactionsRepository {

    /**
     * The client is fetched from HapiManager once, at construction, and this instance reuses it
     * for each query.
     */
    private val apolloClient: ApolloClient = HapiManager.get(context)

    override suspend fun historyTransactions(filter: HistoryInput):
            Flow<ResultType<List<HistoryQuery.History>, ErrorType>> {
        // The request is made here, before the flow is built, so it runs in the caller's coroutine
        // context. flowOn below moves only the emitting block onto the dispatcher.
        val responseType = runCatching {
            val query = HistoryQuery(filter)
            val response = apolloClient.query(query).execute()
            if (response.hasErrors()) {
                // The errors are folded into one model whose code picks the exception. Both
                // branches throw, so the error list is never handed on as data.
                response.errors?.let { errors ->
                    // An unauthorized error is reported apart from other API errors
                    errors.transformErrorToModel().apply {
                        if (this.code == "UNAUTHORIZED_401") throw UnAuthorizedException()
                        throw HapiApolloCustomException(this)
                    }
                }
            }
            val data = response.dataOrThrow()
            val history = data.history.histories
            history
        }
        return flow {
            if (responseType.isSuccess)    emit(ResultType.Success(responseType.getOrThrow()))
            // On success exceptionOrNull is null, so the flow ends after its one Success. On
            // failure nothing has been emitted yet, so exactly one Error follows.
            val exception = responseType.exceptionOrNull() ?: return@flow
            when (exception) {
                is ApolloHttpException -> emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(exception)))
                is HapiApolloCustomException -> emit(ResultType.Error(ErrorType.Error(exception.error)))
                is UnAuthorizedException -> emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                else -> emit(ResultType.Error(ErrorType.Exception(exception)))
            }
        }.flowOn(dispatcher)
    }
}
