/*
 * Loads the watch list with two dependent queries on one client: first the watched tickers, then
 * their prices. The prices are mapped into display models. The call runs on the injected
 * dispatcher, which defaults to IO.
 */
package com.cydatia.imhapi.homedata.source

import android.content.Context
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatPercentage
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.TickersPriceQuery
import com.cydatia.imhapi.network.TickersWatchListQuery
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.extensions.queryWithAuthException
import com.cydatia.imhapi.network.extensions.resultOf

import com.cydatia.imhapi.homedata.repository.WatchListRepository
import com.cydatia.imhapi.network.model.watchlist.WatchListModel
import com.cydatia.imhapi.network.type.TickerInput
import com.cydatia.imhapi.network.type.TickersWatchListInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WatchListDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : WatchListRepository {
    override suspend fun get(
        context: Context
    ): ResultType<List<WatchListModel>, ErrorType> = withContext(dispatcher) {
        // The watched tickers, then their prices.
        resultOf {
            val client = HapiManager[context]
            // The watch-list input passes the fixed values 0.0 and 1000.0. Each returned ticker is
            // rewrapped as a TickerInput for the price query.
            val tickers = client.queryWithAuthException(TickersWatchListQuery(TickersWatchListInput(0.0, 1000.0)))
                .dataOrThrow().tickersWatchList.tickers.map { TickerInput(it.ticker) }
            // Runs only after the first query returns, since its input is that query's ticker
            // list.
            client.queryWithAuthException(TickersPriceQuery(tickers)).dataOrThrow().tickersPrice.tickersPrice.map {
                // A null ticker becomes an empty string, and a priceChange of exactly 0 still
                // marks the row as up.
                WatchListModel(it.ticker.orEmpty(), it.price.formatCurrency(), it.pricePercentage.formatPercentage(), it.priceChange >= 0)
            }
        }
    }
}
