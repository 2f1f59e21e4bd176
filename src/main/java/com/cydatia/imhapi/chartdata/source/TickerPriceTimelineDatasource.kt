/*
 * Fetches ticker price bars through an Apollo GraphQL client and reports the outcome as a
 * one-value Flow of ResultType. The query runs inside runCatching when tickerPriceTimeline is
 * called, and any GraphQL errors in the response are turned into exceptions there. The returned
 * flow then emits that stored outcome, mapping each exception type to an ErrorType case, with
 * flowOn set to the given dispatcher.
 */
package com.cydatia.imhapi.chartdata.source

import android.content.Context
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.chartdata.repository.TickerPriceTimelineRepository
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.TickerPriceTimelineQuery
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.exception.UnAuthorizedException
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.type.TickerPriceTimelineInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TickerPriceTimelineDatasource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context
) : TickerPriceTimelineRepository {
    private val apolloClient = HapiManager.get(
        context
    )

    override suspend fun tickerPriceTimeline(filter: TickerPriceTimelineInput): Flow<ResultType<List<TickerPriceTimelineQuery.Bar>, ErrorType>> {
        // The query executes here, at call time rather than at collection, so each collection of
        // the returned flow emits this same stored result without querying again.
        val resultApolloClient = runCatching {
            val response = apolloClient.query(TickerPriceTimelineQuery(filter)).execute()
            if (response.hasErrors()) {
                response.errors?.let {errors ->
                    val transformErrorToModel = errors.transformErrorToModel()
                    // A mapped error with code "UNAUTHORIZED_401" becomes UnAuthorizedException,
                    // so the flow reports NetworkAuthHttpException; any other mapped error is
                    // carried inside HapiApolloCustomException.
                    if (transformErrorToModel.code == "UNAUTHORIZED_401") {
                        throw UnAuthorizedException()
                    } else {
                        throw HapiApolloCustomException(error = transformErrorToModel)
                    }
                }
            }
            // Reached only when the response reports no errors; the bars list becomes the success
            // value.
            response.dataOrThrow().tickerPriceTimeline.bars
        }
        return flow {
            // Inside apply, this is the caught exception or null; null means the block finished,
            // so getOrThrow returns the bars without throwing.
            resultApolloClient.exceptionOrNull().apply {
                if (this == null) {
                    emit(
                        ResultType.Success(
                            resultApolloClient.getOrThrow()
                        )
                    )
                } else {
                    // The checks run in order and the first match wins; anything not matched falls
                    // through to ErrorType.Exception, which wraps the raw throwable.
                    if (this is ApolloHttpException) {
                        emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(this)))
                    } else if (this is HapiApolloCustomException) {
                        emit(ResultType.Error(ErrorType.Error(this.error)))
                    } else if (this is UnAuthorizedException) {
                        emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                    } else {
                        emit(ResultType.Error(ErrorType.Exception(this)))
                    }
                }
            }
        }.flowOn(dispatcher)
    }
}
