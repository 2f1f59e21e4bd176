/*
 * Wraps the user-info, portfolio-timeline and positions GraphQL queries as UserInfoRepository
 * calls that each return a one-shot Flow of ResultType. Each method runs its queries at once
 * inside runCatching when it is called, not when the flow is collected. The flow it returns only
 * inspects the captured Result. A GraphQL error whose code is "UNAUTHORIZED_401" becomes
 * NetworkAuthHttpException, other GraphQL errors become ErrorType.Error, HTTP failures become
 * NetworkHttpExceptionWithCode, and anything else becomes ErrorType.Exception. Only userInfo
 * writes shared state: it saves the mapped user into HapiPreference on success.
 */
package com.cydatia.imhapi.homedata.source

import android.content.Context
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.homedata.model.PositionsResponse
import com.cydatia.imhapi.homedata.model.TotalPortfolioResponse
import com.cydatia.imhapi.homedata.repository.UserInfoRepository
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.PortfolioQuery
import com.cydatia.imhapi.network.PortfolioTimelineQuery
import com.cydatia.imhapi.network.PositionsQuery
import com.cydatia.imhapi.network.TickersPriceQuery
import com.cydatia.imhapi.network.UserInfoQuery
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.exception.UnAuthorizedException
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.mapper.login.me.MeMapper
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.network.type.PortfolioTimelineInput
import com.cydatia.imhapi.network.type.TickerInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The dispatcher only governs the flow bodies through flowOn, so it applies to the emit and
 * preference work. The suspend network calls run on the caller's context before the flow exists.
 */
class UserInfoDataSource (
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context
): UserInfoRepository {

    private val apolloClient = HapiManager.get(context)
    /**
     * Internal rather than private, so code in the same module can reach the preference store that
     * userInfo writes the current user into.
     */
    internal val preference = HapiPreference(context)

    /**
     * Runs UserInfoQuery eagerly and emits exactly one value once collected: Success with the
     * userInfo object, or one Error.
     */
    override suspend fun userInfo(): Flow<ResultType<UserInfoQuery.UserInfo, ErrorType>> {
        // Throwing inside this block is how GraphQL errors are routed. The thrown exception lands
        // in the Result and is later mapped by its type in the flow below.
        val result = kotlin.runCatching {
            apolloClient.query(UserInfoQuery()).execute().let { response ->
                if (response.hasErrors()) {
                    response.errors?.let {
                        val errorModel = transformErrorToModel(it)
                        // An unauthorized code gets its own exception type so collectors can tell
                        // a session problem apart from other API errors via
                        // NetworkAuthHttpException.
                        if (errorModel.code =="UNAUTHORIZED_401") {
                            throw UnAuthorizedException()
                        } else {
                            throw HapiApolloCustomException(errorModel)
                        }
                    }
                }
                response.dataOrThrow().userInfo
            }
        }
        return flow {
            if (result.isSuccess) {
                val data = result.getOrThrow()
                // The save happens inside the flow, so it runs on the dispatcher and only when the
                // flow is collected. A flow that is never collected leaves the stored user
                // unchanged.
                preference.saveMe(MeMapper.transformResponseToModel(data))
                emit(ResultType.Success(data))
            } else {
                val error = result.exceptionOrNull() ?: return@flow
                if (error is ApolloHttpException) {
                    emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(error)))
                } else if (error is HapiApolloCustomException) {
                    emit(ResultType.Error(ErrorType.Error(error.error)))
                } else if (error is UnAuthorizedException) {
                    emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                } else {
                    // This generic Exception is emitted only for failures not mapped above, so a
                    // collector receives exactly one Error value per failure.
                    emit(ResultType.Error(ErrorType.Exception(error)))
                }
            }
        }.flowOn(dispatcher)
    }

    /**
     * Same request and error mapping as userInfo, passing the caller's filters into
     * PortfolioTimelineQuery and emitting only the list of portfolio bars. Nothing is stored.
     */
    override suspend fun portfolioTimeline(filters: PortfolioTimelineInput): Flow<ResultType<List<PortfolioTimelineQuery.PortfolioBar>, ErrorType>> {
        val result = kotlin.runCatching {
            apolloClient.query(PortfolioTimelineQuery(filters)).execute().let { response ->
                if (response.hasErrors()) {
                    response.errors?.let {
                        val errorModel = transformErrorToModel(it)
                        if (errorModel.code =="UNAUTHORIZED_401") {
                            throw UnAuthorizedException()
                        } else {
                            throw HapiApolloCustomException(errorModel)
                        }
                    }
                }
                response.dataOrThrow().portfolioTimeline.portfolioBars
            }
        }
        return flow {
            if (result.isSuccess) {
                val data = result.getOrThrow()
                emit(ResultType.Success(data))
            } else {
                val error = result.exceptionOrNull() ?: return@flow
                if (error is ApolloHttpException) {
                    emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(error)))
                } else if (error is HapiApolloCustomException) {
                    emit(ResultType.Error(ErrorType.Error(error.error)))
                } else if (error is UnAuthorizedException) {
                    emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                } else {
                    emit(ResultType.Error(ErrorType.Exception(error)))
                }
            }
        }.flowOn(dispatcher)
    }

    /**
     * Chains three queries in a fixed order: positions first, then prices for those tickers, then
     * the portfolio totals. It combines them into a list of priced positions plus one portfolio
     * summary. The first failure stops the chain and produces a single Error.
     */
    override suspend fun positionsAndTotalPortfolio(): Flow<ResultType<Pair<List<PositionsResponse>, TotalPortfolioResponse>, ErrorType>> {
        val result = kotlin.runCatching {
            // Any missing link in data, positions or the inner list yields null, which the elvis
            // turns into a NullPointerException. That exception is reported as
            // ErrorType.Exception.
            val positions = apolloClient.query(PositionsQuery()).execute().let { response ->
                if (response.hasErrors()) {
                    response.errors?.let {
                        val errorModel = transformErrorToModel(it)
                        if (errorModel.code =="UNAUTHORIZED_401") {
                            throw UnAuthorizedException()
                        } else {
                            throw HapiApolloCustomException(errorModel)
                        }
                    }
                }
                response.data?.positions?.positions
            } ?: throw NullPointerException()

            // This query depends on the first, since its inputs are one TickerInput per position
            // in the same order. An empty positions list sends an empty ticker list.
            val tickersPrice = apolloClient.query(TickersPriceQuery(positions.map {
                TickerInput(it.ticker)
            })).execute().let { response ->
                if (response.hasErrors()) {
                    response.errors?.let {
                        val errorModel = transformErrorToModel(it)
                        if (errorModel.code =="UNAUTHORIZED_401") {
                            throw UnAuthorizedException()
                        } else {
                            throw HapiApolloCustomException(errorModel)
                        }
                    }
                }
                response.data?.tickersPrice?.tickersPrice
            }?: throw NullPointerException()

            // The portfolio supplies cash and portfolioPreviousClose for the totals computed
            // below. A null portfolio ends the chain the same way as the queries above.
            val portfolio = apolloClient.query(PortfolioQuery()).execute().let { response ->
                if (response.hasErrors()) {
                    response.errors?.let {
                        val errorModel = transformErrorToModel(it)
                        if (errorModel.code =="UNAUTHORIZED_401") {
                            throw UnAuthorizedException()
                        } else {
                            throw HapiApolloCustomException(errorModel)
                        }
                    }
                }
                response.data?.portfolio
            }?: throw NullPointerException()

            // Prices come back in the same order as the requested position tickers
            val portfolioResponse = tickersPrice.mapIndexed { idx, item->
                PositionsResponse(
                    ticker = item.ticker,
                    shares = positions[idx].shares,
                    price = item.price,
                    priceChange = item.priceChange,
                    pricePercentage = item.pricePercentage
                )
            }.sortedByDescending { positionsResponse ->
                positionsResponse.price
            }

            // Market value of holdings plus cash. For example, 10 shares at 50 and 4 shares at 25
            // give 600, and cash of 500 brings the total to 1100.
            val portfolioTotalResponse = portfolioResponse.sumOf { it.shares * it.price }.let { portfolioTotal->
                portfolioTotal + portfolio.cash
            }.let {portfolioTotal->
                val portfolioChange = portfolioTotal - portfolio.portfolioPreviousClose
                // With a previous close of 0 the ratio would divide by zero, so the percentage is
                // set to 100.0 instead. Otherwise, a total of 1100 against a previous close of
                // 1000 gives (1.1 - 1) * 100 = 10.
                val portfolioChangePercentage = if (portfolio.portfolioPreviousClose == 0.0) {
                    100.0
                } else {
                    ((portfolioTotal / portfolio.portfolioPreviousClose  - 1) * 100)
                }
                // The equity field is the holdings sum without cash (600 in the example),
                // recomputed from the same sorted list, so it equals totalPortfolio minus cash.
                TotalPortfolioResponse(
                    totalPortfolio = portfolioTotal,
                    totalChange = portfolioChange,
                    totalChangePercentage = portfolioChangePercentage,
                    equity = portfolioResponse.sumOf { it.shares * it.price }
                )
            }

            Pair(portfolioResponse, portfolioTotalResponse)
        }
        // The pair is emitted as one Success, with positions sorted from highest to lowest unit
        // price rather than by holding value.
        return flow {
            if (result.isSuccess) {
                val data = result.getOrThrow()
                emit(ResultType.Success(data))
            } else {
                val error = result.exceptionOrNull() ?: return@flow
                if (error is ApolloHttpException) {
                    emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(error)))
                } else if (error is HapiApolloCustomException) {
                    emit(ResultType.Error(ErrorType.Error(error.error)))
                } else if (error is UnAuthorizedException) {
                    emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                } else {
                    emit(ResultType.Error(ErrorType.Exception(error)))
                }
            }
        }.flowOn(dispatcher)
    }


}
