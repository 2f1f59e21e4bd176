/*
 * Declares how the raw portfolio query result is exposed as a Flow of ResultType values, either
 * success or ErrorType.
 */
package com.cydatia.imhapi.portfoliodata.repository

import com.cydatia.imhapi.network.PortfolioQuery
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow

interface QueryPortfolioRepository {
    suspend fun portfolio(): Flow<ResultType<PortfolioQuery.Portfolio, ErrorType>>
}
