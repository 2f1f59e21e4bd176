/*
 * Implements QueryPortfolioRepository by running the portfolio GraphQL query with an Apollo client
 * and wrapping the outcome in a Flow that emits one value. The query runs as soon as portfolio()
 * is called, and its Result is captured before the flow is built, so collecting the flow only
 * replays that outcome. flowOn applies the dispatcher to the emission, not to the query. Failures
 * are first raised as exceptions and then mapped to ErrorType variants.
 */
package com.cydatia.imhapi.portfoliodata.source

import android.content.Context
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.PortfolioQuery
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.exception.UnAuthorizedException
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.portfoliodata.repository.QueryPortfolioRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class QueryPortfolioDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context
) :
    QueryPortfolioRepository {
    /**
     * The client is looked up once, when the object is constructed, and is reused by every
     * portfolio() call.
     */
    private val apolloClient = HapiManager.get(context)
    override suspend fun portfolio(): Flow<ResultType<PortfolioQuery.Portfolio, ErrorType>> {
        val result = runCatching {
            val response = apolloClient.query(PortfolioQuery()).execute()
            if (response.hasErrors()) {
                // GraphQL errors are mapped to exceptions so the flow below can translate them
                response.errors?.run {
                    val model = transformErrorToModel(this)
                    // Only this error code gets its own path: it becomes UnAuthorizedException and
                    // later NetworkAuthHttpException. Every other GraphQL error keeps its model
                    // inside HapiApolloCustomException.
                    if (model.code == "UNAUTHORIZED_401")
                        throw UnAuthorizedException()
                    else
                        throw HapiApolloCustomException(model)
                }
            }
            response.dataOrThrow().portfolio
        }

        // The flow emits once on success. On failure, it emits one error value taken from the same
        // captured Result.
        return flow {
            if (result.isSuccess) {
                emit(
                    ResultType.Success(
                        result.getOrThrow()
                    )
                )
            }
            result.exceptionOrNull()?.let {
                // HTTP failures keep their exception, which carries the status code, and any
                // exception not listed here falls through to ErrorType.Exception.
                if (it is ApolloHttpException)
                    emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                else if (it is HapiApolloCustomException)
                    emit(ResultType.Error(ErrorType.Error(it.error)))
                else if (it is UnAuthorizedException)
                    emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                else
                    emit(ResultType.Error(ErrorType.Exception(it)))
            }
        }.flowOn(dispatcher)
    }
}
