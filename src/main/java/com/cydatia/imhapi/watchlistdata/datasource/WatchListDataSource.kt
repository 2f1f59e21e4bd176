/*
 * Implements WatchListRepository by sending Apollo GraphQL queries and mutations through one
 * client and turning each outcome into a single ResultType inside a Flow. Each method first runs
 * its request inside runCatching when it is called. GraphQL errors become UnAuthorizedException or
 * HapiApolloCustomException, and only then does the method build a flow that replays the stored
 * Result. The flow emits one value: Success with the extracted data, or an Error whose ErrorType
 * is chosen by the exception's class. The tickers method chains two queries, feeding the watch
 * list's tickers into a price query, and sorts the prices before emitting.
 */
package com.cydatia.imhapi.watchlistdata.datasource

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.network.AddTickerWatchListMutation
import com.cydatia.imhapi.network.DeleteTickerWatchListMutation
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.IsInWatchListQuery
import com.cydatia.imhapi.network.TickersPriceQuery
import com.cydatia.imhapi.network.TickersWatchListQuery
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.exception.UnAuthorizedException
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.type.AddTickerWatchListInput
import com.cydatia.imhapi.network.type.DeleteTickerWatchListInput
import com.cydatia.imhapi.network.type.TickerInput
import com.cydatia.imhapi.network.type.TickersWatchListInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.watchlistdata.repository.WatchListRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Takes the dispatcher the result flows are emitted on, which is IO unless overridden; context is
 * only used to obtain the client and is not kept.
 */
class WatchListDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context
) : WatchListRepository {

    /**
     * Obtained once during construction; all four methods send their operations through this same
     * client.
     */
    private val apolloClient: ApolloClient = HapiManager.get(context)

    override suspend fun isInWatchList(ticker: TickerInput): Flow<ResultType<IsInWatchListQuery.IsInWatchList, ErrorType>> {
        // The request runs here, when the function is called and in the caller's coroutine context
        // rather than on dispatcher. Any exception thrown inside, including the ones raised below,
        // ends up as a failed Result instead of escaping the function.
        val result: Result<IsInWatchListQuery.IsInWatchList> = runCatching {
            val response: ApolloResponse<IsInWatchListQuery.Data> =
                apolloClient.query(IsInWatchListQuery(ticker)).execute()
            // When the response reports errors and the error list is non-null, the block always
            // throws, so dataOrThrow below is reached only when no GraphQL errors were reported.
            if (response.hasErrors()) {
                response.errors?.let { errors ->
                    val hapiErrorModel = transformErrorToModel(errors = errors)
                    // The code is compared as an exact string. A match becomes
                    // UnAuthorizedException, which the flow maps to NetworkAuthHttpException; any
                    // other code keeps the converted model inside HapiApolloCustomException.
                    if (hapiErrorModel.code == "UNAUTHORIZED_401") {
                        throw UnAuthorizedException()
                    }
                    throw HapiApolloCustomException(hapiErrorModel)
                }
            }
            // A success carries only the isInWatchList field of the returned data.
            response.dataOrThrow().isInWatchList
        }
        // The flow does no network work; it replays the stored Result, and flowOn only moves this
        // emitting block onto dispatcher.
        return flow {
            // A Result is either success or failure, so exactly one of this branch and the one
            // below emits, and collectors receive a single value.
            if (result.isSuccess) {
                val isInWatchList = result.getOrThrow()
                emit(
                    value = ResultType.Success(
                        isInWatchList
                    )
                )
            }
            // Branches are tested in order and the first matching type wins. Anything not matched,
            // whatever its source, becomes ErrorType.Exception wrapping the original throwable.
            result.exceptionOrNull()?.let { ex ->
                if (ex is ApolloHttpException) {
                    // HTTP-level failures pass the exception itself into the ErrorType so its
                    // details reach the caller.
                    emit(value = ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(ex)))
                } else if (ex is HapiApolloCustomException) {
                    emit(value = ResultType.Error(ErrorType.Error(ex.error)))
                } else if (ex is UnAuthorizedException) {
                    emit(value = ResultType.Error(ErrorType.NetworkAuthHttpException))
                } else {
                    emit(value = ResultType.Error(ErrorType.Exception(ex)))
                }
            }
        }.flowOn(context = dispatcher)
    }

    /**
     * Uses the same request, error conversion and single-emission pattern as isInWatchList, but
     * sends a mutation.
     */
    override suspend fun addTickerWatchList(ticker: AddTickerWatchListInput): Flow<ResultType<String, ErrorType>> {
        val result: Result<String> = runCatching {
            val response: ApolloResponse<AddTickerWatchListMutation.Data> =
                apolloClient.mutate(AddTickerWatchListMutation(ticker)).execute()
            if (response.hasErrors()) {
                response.errors?.let { errors ->
                    val hapiErrorModel = transformErrorToModel(errors = errors)
                    if (hapiErrorModel.code == "UNAUTHORIZED_401") {
                        throw UnAuthorizedException()
                    }
                    throw HapiApolloCustomException(hapiErrorModel)
                }
            }
            // Success returns the mutation's statusCode string unchanged; this method does not
            // inspect its value.
            response.dataOrThrow().addTickerWatchList.statusCode
        }
        return flow {
            if (result.isSuccess) {
                val data = result.getOrThrow()
                emit(
                    value = ResultType.Success(
                        data
                    )
                )
            }
            result.exceptionOrNull()?.let { ex ->
                if (ex is ApolloHttpException) {
                    emit(value = ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(ex)))
                } else if (ex is HapiApolloCustomException) {
                    emit(value = ResultType.Error(ErrorType.Error(ex.error)))
                } else if (ex is UnAuthorizedException) {
                    emit(value = ResultType.Error(ErrorType.NetworkAuthHttpException))
                } else {
                    emit(value = ResultType.Error(ErrorType.Exception(ex)))
                }
            }
        }.flowOn(context = dispatcher)
    }

    /**
     * Mirrors addTickerWatchList for removal, including returning the raw statusCode string.
     */
    override suspend fun deleteTickerWatchList(ticker: DeleteTickerWatchListInput): Flow<ResultType<String, ErrorType>> {
        val result: Result<String> = runCatching {
            val response: ApolloResponse<DeleteTickerWatchListMutation.Data> =
                apolloClient.mutate(DeleteTickerWatchListMutation(ticker = ticker)).execute()
            if (response.hasErrors()) {
                response.errors?.let { errors ->
                    val hapiErrorModel = transformErrorToModel(errors = errors)
                    if (hapiErrorModel.code == "UNAUTHORIZED_401") {
                        throw UnAuthorizedException()
                    }
                    throw HapiApolloCustomException(hapiErrorModel)
                }
            }
            response.dataOrThrow().deleteTickerWatchList.statusCode
        }
        return flow {
            if (result.isSuccess) {
                val data = result.getOrThrow()
                emit(
                    value = ResultType.Success(
                        data
                    )
                )
            }
            result.exceptionOrNull()?.let { ex ->
                if (ex is ApolloHttpException) {
                    emit(value = ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(ex)))
                } else if (ex is HapiApolloCustomException) {
                    emit(value = ResultType.Error(ErrorType.Error(ex.error)))
                } else if (ex is UnAuthorizedException) {
                    emit(value = ResultType.Error(ErrorType.NetworkAuthHttpException))
                } else {
                    emit(value = ResultType.Error(ErrorType.Exception(ex)))
                }
            }
        }.flowOn(context = dispatcher)

    }

    /**
     * Chains two queries: the watch list supplies ticker symbols, and a second query fetches their
     * prices. A failure in either one ends the chain and produces a single Error.
     */
    override suspend fun tickersWatchList(ticker: TickersWatchListInput): Flow<ResultType<List<TickersPriceQuery.TickersPrice>, ErrorType>> {
        val result: Result<List<TickersPriceQuery.TickersPrice>> = runCatching {
            val response: ApolloResponse<TickersWatchListQuery.Data> =
                apolloClient.query(TickersWatchListQuery(ticker)).execute()
            // Errors from the first query throw before any price request is sent.
            if (response.hasErrors()) {
                response.errors?.let { errors ->
                    val hapiErrorModel = transformErrorToModel(errors = errors)
                    if (hapiErrorModel.code == "UNAUTHORIZED_401") {
                        throw UnAuthorizedException()
                    }
                    throw HapiApolloCustomException(hapiErrorModel)
                }
            }
            // Only the ticker field of each entry is carried over, in the same order. An empty
            // watch list yields an empty list, which is still sent to the price query.
            val watchListTickers: List<TickerInput> = response.dataOrThrow().tickersWatchList.tickers.map {
                TickerInput(ticker = it.ticker)
            }
            val responseTickersPrice: ApolloResponse<TickersPriceQuery.Data> =
                apolloClient.query(TickersPriceQuery(watchListTickers)).execute()
            // The price response goes through the same error conversion, so an unauthorized code
            // from either query yields the same NetworkAuthHttpException.
            if (responseTickersPrice.hasErrors()) {
                responseTickersPrice.errors?.let { errors ->
                    val hapiErrorModel = transformErrorToModel(errors = errors)
                    if (hapiErrorModel.code == "UNAUTHORIZED_401") {
                        throw UnAuthorizedException()
                    }
                    throw HapiApolloCustomException(hapiErrorModel)
                }
            }
            // The unsorted price list is stored here; sorting happens later in the flow.
            responseTickersPrice.dataOrThrow().tickersPrice.tickersPrice
        }
        return flow {
            if (result.isSuccess) {
                val data = result.getOrThrow()
                // Prices are sorted highest first before emitting; for prices 10, 30 and 20 the
                // list becomes 30, 20, 10. sortedByDescending is stable, so equal prices keep the
                // price query's order.
                emit(
                    value = ResultType.Success(
                        data.sortedByDescending { it.price }
                    )
                )
            }
            result.exceptionOrNull()?.let { ex ->
                if (ex is ApolloHttpException) {
                    emit(value = ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(ex)))
                } else if (ex is HapiApolloCustomException) {
                    emit(value = ResultType.Error(ErrorType.Error(ex.error)))
                } else if (ex is UnAuthorizedException) {
                    emit(value = ResultType.Error(ErrorType.NetworkAuthHttpException))
                } else {
                    emit(value = ResultType.Error(ErrorType.Exception(ex)))
                }
            }
        }.flowOn(context = dispatcher)
    }

    companion object {
        /**
         * The status code is held as a string, matching the String type that the add and delete
         * methods return in their Success values.
         */
        const val StatusCode200 = "200"
    }


}
