/*
 * Runs the investor documents GraphQL query through the Apollo client from HapiManager and reports
 * the outcome as a single-item flow of ResultType. The query runs eagerly inside runCatching when
 * investorDocuments is called, and GraphQL errors are turned into exceptions there. The returned
 * flow then maps the stored success or exception to one emission. Only that emission runs on the
 * injected dispatcher, because the query finishes before the flow is built.
 */
package com.cydatia.imhapi.reportsdata.datasource

import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.InvestorDocumentsQuery
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.exception.UnAuthorizedException
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.type.InvestorDocumentsInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.reportsdata.repository.InvestorDocumentsRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class InvestorDocumentsDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context
) : InvestorDocumentsRepository {

    private val apolloClient: ApolloClient = HapiManager[context]

    override suspend fun investorDocuments(
        investorDocumentsInput: InvestorDocumentsInput,
    ): Flow<ResultType<InvestorDocumentsQuery.InvestorDocuments, ErrorType>> {

        // Because this runs before the flow is built, the query executes once per call in the
        // caller's coroutine context, and every collection of the returned flow replays this same
        // stored result.
        val request = runCatching {
            return@runCatching with(apolloClient.query(InvestorDocumentsQuery(investorDocumentsInput)).execute()) {
                if (this.hasErrors()) {
                    val error = errors?.let { error -> error.transformErrorToModel() }
                    // If the error list maps to null, nothing is thrown and control falls through
                    // to dataOrThrow; otherwise the mapped code alone decides between the
                    // unauthorized and the custom exception.
                    error?.let {
                        when (it.code) {
                            "UNAUTHORIZED_401" -> throw UnAuthorizedException()
                            else -> {
                                throw HapiApolloCustomException(it)
                            }
                        }
                    }
                }
                // Any exception thrown here is caught by runCatching and is emitted as the generic
                // Exception error below.
                this.dataOrThrow().investorDocuments
            }
        }

        return flow {
            with(request) {
                // isSuccess and exceptionOrNull exclude each other, so exactly one item is
                // emitted.
                if (isSuccess) emit(ResultType.Success(getOrThrow()))
                exceptionOrNull()?.run {
                    // A typed failure emits its specific error; any other failure the generic
                    // exception below.
                    if (this is ApolloHttpException) {
                        emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(this)))
                    } else if (this is HapiApolloCustomException) {
                        emit(ResultType.Error(ErrorType.Error(this.error)))
                    } else if (this is UnAuthorizedException) {
                        emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                    } else {
                        emit((ResultType.Error(ErrorType.Exception(this))))
                    }
                }
            }
        }.flowOn(dispatcher)
    }
}
