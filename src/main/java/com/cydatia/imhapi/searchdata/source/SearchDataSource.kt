/*
 * Runs a ticker search against the GraphQL API through an Apollo client and reports the outcome as
 * a flow of ResultType values. search executes the query, turns GraphQL errors into exceptions and
 * catches every failure with runCatching. The returned flow then emits one result mapped from that
 * outcome.
 */
package com.cydatia.imhapi.searchdata.source

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.SearchQuery
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.exception.UnAuthorizedException
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.type.SearchTickerInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.searchdata.repository.SearchRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context
) : SearchRepository {

    /**
     * The client is obtained once per data source from HapiManager with the given context.
     */
    private val apolloClient: ApolloClient = HapiManager.get(context)

    /**
     * The query runs as soon as search is called, before the flow is collected. flowOn moves only
     * the emission onto the dispatcher, which is Dispatchers.IO by default.
     */
    override suspend fun search(query: SearchTickerInput): Flow<ResultType<List<SearchQuery.Ticker>, ErrorType>> {
        val search = runCatching {
            val result = apolloClient.query(query = SearchQuery(query)).execute().also {
                // GraphQL errors in the response become exceptions, so the single failure path
                // below handles them. If hasErrors is true but errors is null, nothing is thrown
                // here and dataOrThrow runs next.
                if (it.hasErrors()) {
                    it.errors?.let { errorList ->
                        val errorResponse = errorList.transformErrorToModel()
                        // An error model whose code is exactly "UNAUTHORIZED_401" becomes
                        // UnAuthorizedException. Any other code is wrapped, with its model, in
                        // HapiApolloCustomException.
                        if (errorResponse.code == "UNAUTHORIZED_401") {
                            throw UnAuthorizedException()
                        } else {
                            throw HapiApolloCustomException(error = errorResponse)
                        }
                    }
                }
            }.dataOrThrow()
            // On success the result is the ticker list from the search field of the response data.
            result.search.tickers
        }

        return flow {
            when {
                // getOrThrow cannot throw here because isSuccess was checked first.
                search.isSuccess -> emit(ResultType.Success(search.getOrThrow()))
                else -> {
                    // A failure emits one result: a specific error when the type matches, otherwise
                    // the generic one.
                    search.onFailure { error ->
                        if (error is ApolloHttpException) {
                            // HTTP failures from Apollo keep the exception, so its status code
                            // reaches the caller.
                            emit(
                                ResultType.Error(
                                    ErrorType.NetworkHttpExceptionWithCode(error)
                                )
                            )
                        } else if (error is HapiApolloCustomException) {
                            emit(
                                ResultType.Error(
                                    ErrorType.Error(error.error)
                                )
                            )
                        } else if (error is UnAuthorizedException) {
                            emit(
                                ResultType.Error(
                                    ErrorType.NetworkAuthHttpException
                                )
                            )
                        } else {
                            // Any other failure is emitted as a generic exception error
                            emit(
                                ResultType.Error(
                                    ErrorType.Exception(error)
                                )
                            )
                        }
                    }
                }
            }
        }.flowOn(dispatcher)
    }
}
