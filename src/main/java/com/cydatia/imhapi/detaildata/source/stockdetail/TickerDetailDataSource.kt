/*
 * Fetches ticker price, position info, stats, about details, similar tickers' prices and market
 * status through one shared Apollo GraphQL client, and returns each outcome as a single-item Flow
 * of ResultType. Every method follows the same path. It executes the query inside runCatching,
 * turns any GraphQL errors into a thrown UnAuthorizedException or HapiApolloCustomException, and
 * reads the data. It then builds a flow that emits either Success or an Error variant chosen by
 * the failure's type. The request runs when the suspend method is called, not when the flow is
 * collected. The flow only replays that stored outcome on the given dispatcher.
 */
package com.cydatia.imhapi.detaildata.source.stockdetail

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.MarketStatusQuery
import com.cydatia.imhapi.network.PositionInfoQuery
import com.cydatia.imhapi.network.SimilarTickersQuery
import com.cydatia.imhapi.network.TickerAboutDetailQuery
import com.cydatia.imhapi.network.TickerPriceDetailQuery
import com.cydatia.imhapi.network.TickerStatsDetailQuery
import com.cydatia.imhapi.network.TickersPriceQuery
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.exception.UnAuthorizedException
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.type.PositionInfoInput
import com.cydatia.imhapi.network.type.TickerInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Because context follows a defaulted parameter, callers that keep the default dispatcher must
 * pass context by name. The dispatcher only governs where the returned flows run and emit, not
 * where the queries execute.
 */
class TickerDetailDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context
) : TickerPriceDetailRepository {

    /**
     * Obtained once at construction and reused by every query method here, so all requests share
     * whatever configuration HapiManager gives this client.
     */
    private val apolloClient: ApolloClient = HapiManager.get(context)

    override suspend fun detailPriceTicker(ticker: TickerInput): Flow<ResultType<TickerPriceDetailQuery.TickerPrice, ErrorType>> {
        // The request runs here, in the caller's coroutine, as soon as the method is called.
        // runCatching captures either the price or the first Throwable raised, so no exception
        // leaves this method.
        val result = runCatching {
            val response = apolloClient.query(TickerPriceDetailQuery(ticker)).execute()
            // Apollo's hasErrors() is true only for a non-empty GraphQL errors list. The let below
            // therefore always runs here, and one of its two throws ends the block before any data
            // is read.
            if (response.hasErrors()) {
                response.errors?.let { errors ->
                    val error = errors.transformErrorToModel()
                    // transformErrorToModel collapses the whole list into one model, and only its
                    // code picks the branch. For example, UNAUTHORIZED_401 becomes
                    // UnAuthorizedException, while any other value is wrapped together with the
                    // model.
                    if (error.code == "UNAUTHORIZED_401") {
                        throw UnAuthorizedException()
                    } else {
                        throw HapiApolloCustomException(error)
                    }
                }
            }
            // Reached only for responses without GraphQL errors. Anything dataOrThrow throws is
            // caught by runCatching and classified by the chain in the flow below.
            response.dataOrThrow().tickerPriceDetail.tickerPrice
        }
        // The flow captures the already-finished result. Each collection emits that same item
        // again without sending a new request.
        return flow<ResultType<TickerPriceDetailQuery.TickerPrice, ErrorType>> {
            result.onSuccess { emit(ResultType.Success(it)) }
            // On failure a collector gets exactly one item: the specific error for the known
            // types, or the generic one for anything else.
            result.onFailure {
                // These checks form an else-if chain, so only the first matching branch emits.
                if (it is ApolloHttpException) emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                else if (it is HapiApolloCustomException) emit(ResultType.Error(ErrorType.Error(it.error)))
                else if (it is UnAuthorizedException) emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                // Any other failure is emitted as a generic exception.
                else emit(ResultType.Error(ErrorType.Exception(it)))
            }
        }
            .flowOn(dispatcher)
    }

    override suspend fun detailPositionInfo(ticker: PositionInfoInput): Flow<ResultType<PositionInfoQuery.PositionInfo, ErrorType>> {
        // Same pattern as detailPriceTicker: the query executes at call time, with the
        // PositionInfoInput passed to it unchanged.
        val result = runCatching {
            val response = apolloClient.query(PositionInfoQuery(ticker)).execute()
            if (response.hasErrors()) {
                response.errors?.let { errors ->
                    val error = errors.transformErrorToModel()
                    if (error.code == "UNAUTHORIZED_401") {
                        throw UnAuthorizedException()
                    } else {
                        throw HapiApolloCustomException(error)
                    }
                }
            }
            response.dataOrThrow().positionInfo
        }
        return flow<ResultType<PositionInfoQuery.PositionInfo, ErrorType>> {
            result.onSuccess { emit(ResultType.Success(it)) }
            result.onFailure {
                // Traced example: an UnAuthorizedException fails the first two type tests and
                // emits NetworkAuthHttpException. A failure of any unlisted type falls through to
                // ErrorType.Exception with the original Throwable.
                if (it is ApolloHttpException) emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                else if (it is HapiApolloCustomException) emit(ResultType.Error(ErrorType.Error(it.error)))
                else if (it is UnAuthorizedException) emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                // Any other failure is emitted as a generic exception.
                else emit(ResultType.Error(ErrorType.Exception(it)))
            }
        }
            .flowOn(dispatcher)
    }

    override suspend fun detailStats(ticker: TickerInput): Flow<ResultType<TickerStatsDetailQuery.TickerStatsDetail, ErrorType>> {
        val result = runCatching {
            // Runs TickerStatsDetailQuery with the same error mapping, so a 401-coded GraphQL
            // error reaches the collector as NetworkAuthHttpException, as in the other methods.
            val response = apolloClient.query(TickerStatsDetailQuery(ticker)).execute()
            if (response.hasErrors()) {
                response.errors?.let { errors ->
                    val error = errors.transformErrorToModel()
                    if (error.code == "UNAUTHORIZED_401") {
                        throw UnAuthorizedException()
                    } else {
                        throw HapiApolloCustomException(error)
                    }
                }
            }
            // The whole tickerStatsDetail object becomes the success value, and none of its fields
            // are read here.
            response.dataOrThrow().tickerStatsDetail
        }
        return flow<ResultType<TickerStatsDetailQuery.TickerStatsDetail, ErrorType>> {
            result.onSuccess { emit(ResultType.Success(it)) }
            result.onFailure {
                if (it is ApolloHttpException) emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                else if (it is HapiApolloCustomException) emit(ResultType.Error(ErrorType.Error(it.error)))
                else if (it is UnAuthorizedException) emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                // Any other failure is emitted as a generic exception.
                else emit(ResultType.Error(ErrorType.Exception(it)))
            }
        }
            .flowOn(dispatcher)
    }

    override suspend fun detailAbout(ticker: TickerInput): Flow<ResultType<TickerAboutDetailQuery.TickerAboutDetail, ErrorType>> {
        val result = runCatching {
            val response = apolloClient.query(TickerAboutDetailQuery(ticker)).execute()
            if (response.hasErrors()) {
                response.errors?.let { errors ->
                    val error = errors.transformErrorToModel()
                    if (error.code == "UNAUTHORIZED_401") {
                        throw UnAuthorizedException()
                    } else {
                        throw HapiApolloCustomException(error)
                    }
                }
            }
            // As with stats, the tickerAboutDetail object is passed on whole in
            // ResultType.Success.
            response.dataOrThrow().tickerAboutDetail
        }
        return flow<ResultType<TickerAboutDetailQuery.TickerAboutDetail, ErrorType>> {
            result.onSuccess { emit(ResultType.Success(it)) }
            result.onFailure {
                if (it is ApolloHttpException) emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                else if (it is HapiApolloCustomException) emit(ResultType.Error(ErrorType.Error(it.error)))
                else if (it is UnAuthorizedException) emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                // Any other failure is emitted as a generic exception.
                else emit(ResultType.Error(ErrorType.Exception(it)))
            }
        }
            .flowOn(dispatcher)
    }

    override suspend fun detailSimilarTickers(ticker: TickerInput): Flow<ResultType<List<TickersPriceQuery.TickersPrice>, ErrorType>> {
        // Two requests run in sequence inside one runCatching. If the similar-tickers query fails,
        // the price query is never sent. A failure in either request yields one Error item.
        val result = runCatching {
            val response = apolloClient.query(SimilarTickersQuery(ticker)).execute()
            if (response.hasErrors()) {
                response.errors?.let { errors ->
                    val error = errors.transformErrorToModel()
                    if (error.code == "UNAUTHORIZED_401") {
                        throw UnAuthorizedException()
                    } else {
                        throw HapiApolloCustomException(error)
                    }
                }
            }
            // This inner result shadows the outer val. It holds the similar tickers rewrapped as
            // TickerInput; for example, tickers A and B become [TickerInput(A), TickerInput(B)]
            // and go into one batched price query. An empty list is still sent as a query.
            val result =
                response.dataOrThrow().similarTickers.tickers.map { TickerInput(it.ticker) }
            val tickersPriceResponse =
                apolloClient.query(TickersPriceQuery(result)).execute()
            // The second response gets the same error mapping as the first, so a collector cannot
            // tell which of the two requests failed.
            if (tickersPriceResponse.hasErrors()) {
                tickersPriceResponse.errors?.let { errors ->
                    val error = errors.transformErrorToModel()
                    if (error.code == "UNAUTHORIZED_401") {
                        throw UnAuthorizedException()
                    } else {
                        throw HapiApolloCustomException(error)
                    }
                }
            }
            // Success carries the price entries from the second query, not the similar-tickers
            // list from the first.
            tickersPriceResponse.dataOrThrow().tickersPrice.tickersPrice
        }
        return flow<ResultType<List<TickersPriceQuery.TickersPrice>, ErrorType>> {
            result.onSuccess { emit(ResultType.Success(it)) }
            result.onFailure {
                if (it is ApolloHttpException) emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                else if (it is HapiApolloCustomException) emit(ResultType.Error(ErrorType.Error(it.error)))
                else if (it is UnAuthorizedException) emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                // Any other failure is emitted as a generic exception.
                else emit(ResultType.Error(ErrorType.Exception(it)))
            }
        }
            .flowOn(dispatcher)
    }

    /**
     * This query takes no input, but it goes through the same error mapping and the same
     * error emission as the ticker queries.
     */
    override suspend fun marketStatus(): Flow<ResultType<MarketStatusQuery.MarketStatus, ErrorType>> {
        val result = runCatching {
            // MarketStatusQuery is built with no arguments, so every call sends the same request.
            val response = apolloClient.query(MarketStatusQuery()).execute()
            if (response.hasErrors()) {
                response.errors?.let { errors ->
                    val error = errors.transformErrorToModel()
                    if (error.code == "UNAUTHORIZED_401") {
                        throw UnAuthorizedException()
                    } else {
                        throw HapiApolloCustomException(error)
                    }
                }
            }
            // marketStatus is returned as is. Like the other methods, this line is skipped
            // whenever GraphQL errors were thrown above.
            response.dataOrThrow().marketStatus
        }
        return flow<ResultType<MarketStatusQuery.MarketStatus, ErrorType>> {
            result.onSuccess { emit(ResultType.Success(it)) }
            result.onFailure {
                // Same classification chain as in the other five methods. Changing an ErrorType
                // mapping here must be repeated in all six methods to keep their errors consistent
                // for collectors.
                if (it is ApolloHttpException) emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                else if (it is HapiApolloCustomException) emit(ResultType.Error(ErrorType.Error(it.error)))
                else if (it is UnAuthorizedException) emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                // Any other failure is emitted as a generic exception.
                else emit(ResultType.Error(ErrorType.Exception(it)))
            }
        }
            .flowOn(dispatcher)
    }

}
