/*
 * Declares the watch-list data operations: add a ticker, delete a ticker, check whether a ticker
 * is listed, and fetch the listed tickers with prices. Each is a suspend call that returns a Flow
 * of ResultType, pairing the data type with ErrorType for failures. Inputs are network types,
 * which the mapper extensions can build from a ticker string or an offset and limit pair.
 */
package com.cydatia.imhapi.watchlistdata.repository

import com.cydatia.imhapi.network.IsInWatchListQuery
import com.cydatia.imhapi.network.TickersPriceQuery
import com.cydatia.imhapi.network.type.AddTickerWatchListInput
import com.cydatia.imhapi.network.type.DeleteTickerWatchListInput
import com.cydatia.imhapi.network.type.TickerInput
import com.cydatia.imhapi.network.type.TickersWatchListInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow

interface WatchListRepository {
    /**
     * Add and delete report success as a String.
     */
    suspend fun addTickerWatchList(ticker: AddTickerWatchListInput): Flow<ResultType<String, ErrorType>>
    suspend fun deleteTickerWatchList(ticker: DeleteTickerWatchListInput): Flow<ResultType<String, ErrorType>>
    suspend fun isInWatchList(ticker: TickerInput): Flow<ResultType<IsInWatchListQuery.IsInWatchList, ErrorType>>
    suspend fun tickersWatchList(ticker: TickersWatchListInput): Flow<ResultType<List<TickersPriceQuery.TickersPrice>, ErrorType>>

}
