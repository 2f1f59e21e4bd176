/*
 * Declares the read operations for one ticker's detail data, plus overall market status. Each
 * returns a Flow of ResultType that carries either a generated GraphQL query payload or an
 * ErrorType, so implementations report failures as values in the stream.
 */
package com.cydatia.imhapi.detaildata.source.stockdetail

import com.cydatia.imhapi.network.MarketStatusQuery
import com.cydatia.imhapi.network.PositionInfoQuery
import com.cydatia.imhapi.network.TickerAboutDetailQuery
import com.cydatia.imhapi.network.TickerPriceDetailQuery
import com.cydatia.imhapi.network.TickerStatsDetailQuery
import com.cydatia.imhapi.network.TickersPriceQuery
import com.cydatia.imhapi.network.type.PositionInfoInput
import com.cydatia.imhapi.network.type.TickerInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow

interface TickerPriceDetailRepository {

    suspend fun detailPriceTicker(ticker: TickerInput): Flow<ResultType<TickerPriceDetailQuery.TickerPrice, ErrorType>>

    suspend fun detailAbout(ticker: TickerInput): Flow<ResultType<TickerAboutDetailQuery.TickerAboutDetail, ErrorType>>

    suspend fun detailStats(ticker: TickerInput): Flow<ResultType<TickerStatsDetailQuery.TickerStatsDetail, ErrorType>>

    /**
     * This is the only call that takes no input, so its result does not depend on the symbol being
     * shown.
     */
    suspend fun marketStatus(): Flow<ResultType<MarketStatusQuery.MarketStatus, ErrorType>>

    /**
     * Unlike the other lookups, this yields a list of TickersPriceQuery price entries rather than
     * a single object.
     */
    suspend fun detailSimilarTickers(ticker: TickerInput): Flow<ResultType<List<TickersPriceQuery.TickersPrice>, ErrorType>>

    suspend fun detailPositionInfo(ticker: PositionInfoInput): Flow<ResultType<PositionInfoQuery.PositionInfo, ErrorType>>

}
