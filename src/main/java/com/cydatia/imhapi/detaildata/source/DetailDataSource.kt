/*
 * Builds a ticker's detail screen model and its price chart from GraphQL queries made through
 * HapiManager. get runs six queries one after another on the dispatcher: price, about, stats,
 * position, market status and the watch-list flag. It then turns their results into a DetailModel
 * of display-ready strings, with labels looked up through getLokaliseString. history maps the
 * timeline bars to Chart points. Each body runs inside resultOf, which produces the ResultType
 * that is returned.
 */
package com.cydatia.imhapi.detaildata.source

import android.content.Context
import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatPercentage
import com.cydatia.imhapi.core.strings.formatVolume
import com.cydatia.imhapi.detaildata.repository.DetailRepository
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.IsInWatchListQuery
import com.cydatia.imhapi.network.MarketStatusQuery
import com.cydatia.imhapi.network.PositionInfoQuery
import com.cydatia.imhapi.network.TickerAboutDetailQuery
import com.cydatia.imhapi.network.TickerPriceDetailQuery
import com.cydatia.imhapi.network.TickerPriceTimelineQuery
import com.cydatia.imhapi.network.TickerStatsDetailQuery
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.extensions.queryWithAuthException
import com.cydatia.imhapi.network.extensions.resultOf
import com.cydatia.imhapi.network.model.detail.DetailModel
import com.cydatia.imhapi.network.request.detail.DetailRequest
import com.cydatia.imhapi.network.request.detail.history.DetailHistoryRequest
import com.cydatia.imhapi.network.type.PositionInfoInput
import com.cydatia.imhapi.network.type.TickerInput
import com.cydatia.imhapi.network.type.TickerPriceTimelineInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO, and another can be passed in, for example a test
 * dispatcher.
 */
class DetailDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : DetailRepository {
    override suspend fun get(
        context: Context,
        request: DetailRequest
    ): ResultType<DetailModel, ErrorType> = withContext(dispatcher) {
        resultOf {
            // One client is fetched once and reused for every query in this call. The queries run
            // one after another, not in parallel, so the call waits for the sum of their delays.
            val client = HapiManager[context]
            val ticker = TickerInput(request.symbol)
            val price = client.queryWithAuthException(TickerPriceDetailQuery(ticker)).dataOrThrow().tickerPriceDetail.tickerPrice
            val about = client.queryWithAuthException(TickerAboutDetailQuery(ticker)).dataOrThrow().tickerAboutDetail
            val stats = client.queryWithAuthException(TickerStatsDetailQuery(ticker)).dataOrThrow().tickerStatsDetail
            // The position is queried for every symbol, even one the user holds no shares of.
            val position = client.queryWithAuthException(PositionInfoQuery(PositionInfoInput(request.symbol))).dataOrThrow().positionInfo
            // The market status holds separate crypto and stock values. isMarketOpen picks one
            // through about.isCrypto and counts as open only on the exact string "open".
            val market = client.queryWithAuthException(MarketStatusQuery()).dataOrThrow().marketStatus
            // For example, price 10.00, avgEntry 8.00 and 5 shares give a market value of 50.00
            // and a total return of (10.00 - 8.00) * 5 = 10.00. The position list becomes null
            // when shares is 0 or less. Stats whose value is null are dropped. The name falls back
            // to the symbol, and up is true when the change is exactly zero. The watch-list query
            // runs last, while the model is being built.
            DetailModel(
                name = about.name ?: request.symbol,
                currentPrice = price.price.formatCurrency(),
                currentPriceDouble = price.price,
                avg = "${price.priceChange.formatCurrency()} (${price.pricePercentage.formatPercentage()})",
                up = price.priceChange >= 0,
                isMarketOpen = (if (about.isCrypto) market.cryptoStatus else market.stockStatus) == "open",
                isFractionalAvailable = about.isFractionalAvailable,
                isInWatchList = client.queryWithAuthException(IsInWatchListQuery(ticker)).dataOrThrow().isInWatchList.isInWatchList,
                quantity = position.shares,
                stat = listOf(
                    "stats_text_open" to stats.open?.formatCurrency(), "stats_text_high" to stats.high?.formatCurrency(),
                    "stats_text_low" to stats.low?.formatCurrency(), "stats_text_wkhigh" to stats.wk52High?.formatCurrency(),
                    "stats_text_wklow" to stats.wk52Low?.formatCurrency(), "stats_text_volume" to stats.volume?.formatVolume()
                ).mapNotNull { (key, value) -> value?.let { DetailModel.Stat(context.getLokaliseString(key), it) } },
                position = listOf(
                    DetailModel.Position(context.getLokaliseString("stock_detail_you_position_market_value"), (position.shares * price.price).formatCurrency()),
                    DetailModel.Position(context.getLokaliseString("stock_detail_you_position_average_cost"), position.avgEntry.formatCurrency()),
                    DetailModel.Position(context.getLokaliseString("stock_detail_you_position_total_return"), ((price.price - position.avgEntry) * position.shares).formatCurrency())
                ).takeIf { position.shares > 0 },
                news = emptyList()
            )
        }
    }

    /**
     * Makes a single timeline query and keeps each bar's t and c as a Chart point, in the order
     * the server returns them.
     */
    override suspend fun history(
        context: Context,
        request: DetailHistoryRequest
    ): ResultType<List<DetailModel.Chart>, ErrorType> = withContext(dispatcher) {
        resultOf {
            HapiManager[context]
                .queryWithAuthException(TickerPriceTimelineQuery(TickerPriceTimelineInput(request.symbol, request.frequency)))
                .dataOrThrow().tickerPriceTimeline.bars.map { DetailModel.Chart(it.t, it.c) }
        }
    }
}
