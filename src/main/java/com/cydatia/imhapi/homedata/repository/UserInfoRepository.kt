/*
 * Declares the user-data queries as suspending functions that return Flows of ResultType, so
 * callers collect results rather than receive a single value.
 */
package com.cydatia.imhapi.homedata.repository

import com.cydatia.imhapi.homedata.model.PositionsResponse
import com.cydatia.imhapi.homedata.model.TotalPortfolioResponse
import com.cydatia.imhapi.network.PortfolioTimelineQuery
import com.cydatia.imhapi.network.UserInfoQuery
import com.cydatia.imhapi.network.type.PortfolioTimelineInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow

interface UserInfoRepository {
    /**
     * Both the user info and the error type may be null.
     */
    suspend fun userInfo(): Flow<ResultType<UserInfoQuery.UserInfo?, ErrorType?>>
    /**
     * The result is a list of bars, not a nullable list.
     */
    suspend fun portfolioTimeline(
        filters: PortfolioTimelineInput
    ): Flow<ResultType<List<PortfolioTimelineQuery.PortfolioBar>, ErrorType>>

    /**
     * Pairs the position list with totals, which may be null, in one emission.
     */
    suspend fun positionsAndTotalPortfolio(): Flow<ResultType<Pair<List<PositionsResponse>, TotalPortfolioResponse?>, ErrorType?>>
}
