/*
 * Builds the detail screen for one ticker symbol from the state of three view models. Flows from
 * TickerDetailViewModel and the chart LiveData are collected as Compose state, each starting from
 * an empty UI state. That state feeds a Scaffold with a top bar, a buy and sell bottom bar, and a
 * lazy column of sections. The selected chart range lives in remembered state that the price
 * header reads and the chart updates. When the screen enters composition, effects request one-day
 * chart data, the about data and the price. Each user action records an analytics event before it
 * calls its navigation callback.
 */
package com.cydatia.imhapi.detail.stock

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.fenrinor.uikit.color.graphCryptoNegtiveColor
import com.fenrinor.uikit.color.graphCryptoPositiveColor
import com.fenrinor.uikit.color.greenHapi
import com.fenrinor.uikit.color.redHapi
import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.chart.ChartViewModel
import com.cydatia.imhapi.chart.components.HapiLineChart
import com.cydatia.imhapi.chart.types.ChartQueryType
import com.cydatia.imhapi.chart.types.ChartType
import com.cydatia.imhapi.chart.uistate.ChartUiState
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.core.analytics.AnalyticsTrackerViewModel
import com.cydatia.imhapi.detail.stock.extensions.toTradingType
import com.cydatia.imhapi.detail.stock.type.BuyStockType
import com.cydatia.imhapi.detail.stock.uistate.AboutDetailUiState
import com.cydatia.imhapi.detail.stock.uistate.PositionInfoDetailUiState
import com.cydatia.imhapi.detail.stock.uistate.PriceDetailUiState
import com.cydatia.imhapi.detail.stock.viewmodel.TickerDetailViewModel
import com.cydatia.imhapi.detail.stock.widget.StocksValuesAndPercentageChange
import com.cydatia.imhapi.detail.stock.widget.about.StockDetailAbout
import com.cydatia.imhapi.detail.stock.widget.buyandsell.BuyAndSellButtonsWidget
import com.cydatia.imhapi.detail.stock.widget.position.StockDetailYourPosition
import com.cydatia.imhapi.detail.stock.widget.similartickers.StockDetailSimilarTicker
import com.cydatia.imhapi.detail.stock.widget.stats.StockDetailStats
import com.cydatia.imhapi.detail.stock.widget.topbar.StockDetailTopAppWithActions
import com.cydatia.imhapi.watchlist.viewmodel.WatchListViewModel

/**
 * Everything the screen shows comes from view-model state, and every navigation goes through the
 * lambdas passed in, so the caller decides where a share, trade, web link or similar ticker leads.
 */
@Composable
fun StockDetailScreen(
    chartViewModel: ChartViewModel,
    watchListViewModel: WatchListViewModel,
    tickerDetailViewModel: TickerDetailViewModel,
    analyticsTrackerViewModel: AnalyticsTrackerViewModel,
    symbol: String,
    onBackPressed: () -> Unit,
    onShareOptionDetail: (String) -> Unit,
    buyStockPressed: (BuyStockType, String, String, Boolean, Double, Boolean) -> Unit,
    onViewWebTicker: (ticker: String?) -> Unit,
    tickerDetailListener: (String?) -> Unit
) {
    // Starting from the empty value lets the first frame draw before the flow emits; each flow
    // goes through rememberFlowWithLifecycle before collection.
    val priceState =
        rememberFlowWithLifecycle(tickerDetailViewModel.tickerPriceState).collectAsState(
            PriceDetailUiState.empty
        )
    val positionInfoState =
        rememberFlowWithLifecycle(tickerDetailViewModel.positionDetailState).collectAsState(
            PositionInfoDetailUiState.empty
        )
    val aboutState =
        rememberFlowWithLifecycle(tickerDetailViewModel.aboutDetailState).collectAsState(
            AboutDetailUiState.empty
        )

    // The chart data is LiveData, so asFlow turns it into a Flow to be collected the same way as
    // the ticker states.
    val chartData =
        rememberFlowWithLifecycle(chartViewModel.data.asFlow()).collectAsState(ChartUiState.empty)
    // The range starts at ONE_DAY to match the first chart request in the effect at the end;
    // remember keeps it across recompositions only while this composable stays in composition.
    val chartSelectFilter: MutableState<ChartType> = remember {
        mutableStateOf(ChartType.ONE_DAY)
    }

    // Scaffold's content lambda receives the space taken by the two bars as `it`, which the list
    // below uses as its padding.
    Scaffold(
        topBar = {
            StockDetailTopAppWithActions(
                symbol = symbol,
                shares = positionInfoState.value.shares,
                watchListViewModel = watchListViewModel,
                onBackPressed = onBackPressed,
                onSharedActionClick = {
                    analyticsTrackerViewModel.trackEventOpenShare(
                        isCrypto = aboutState.value.isCrypto,
                        ticket = symbol
                    )
                    onShareOptionDetail(symbol)
                },
                onToggleWatchListClick = { isWatchList: Boolean ->
                    analyticsTrackerViewModel.trackEventToggleWatchList(
                        ticket = symbol,
                        isCrypto = aboutState.value.isCrypto,
                        isAddWatchList = isWatchList
                    )
                }
            )
        },
        bottomBar = {
            BuyAndSellButtonsWidget(
                isLoading = aboutState.value.isLoading,
                shares = positionInfoState.value.shares,
                isAvailableSellButton = aboutState.value.isAvailableSellButton(),
                isAvailableBuyButton = aboutState.value.isAvailableBuyButton(),
                buyOrSellListener = { buyStock ->
                    val company = aboutState.value.name
                    val shares = positionInfoState.value.shares
                    // The trade screen needs both the company name and the held shares
                    if (company != null && shares != null) {
                        // No event is sent unless the trade can open: a tap before the about data
                        // has a name does nothing at all.
                        analyticsTrackerViewModel.trackEventOpenTrade(
                            isCrypto = aboutState.value.isCrypto,
                            ticket = symbol,
                            type = buyStock.name
                        )
                        // Arguments follow the lambda's positional types, and all are read from
                        // state at tap time; for a crypto ticker the trading type comes from
                        // toTradingType on true, and the raw flag is passed as well.
                        buyStockPressed(
                            buyStock,
                            company,
                            aboutState.value.isCrypto.toTradingType(),
                            aboutState.value.isCrypto,
                            shares,
                            aboutState.value.isFractionalAvailable
                        )
                    }
                }
            )
        },
        backgroundColor = HapiTheme.colors.uiBackground
    ) {
        // Padding by the Scaffold value keeps the last section from being hidden behind the bottom
        // bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(it),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                // Passing the selected range makes this header recompose whenever the chart filter
                // changes.
                StocksValuesAndPercentageChange(
                    priceDetailUiState = priceState.value,
                    stockNameCompany = aboutState.value.name,
                    filterSelect = chartSelectFilter.value
                )
            }
            item {
                // While the chart is loading, a shimmer placeholder covers this box.
                Box(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .placeholder(
                            visible = chartData.value.isLoading,
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The chart appears only once the price change is known; its sign picks the
                    // colour, for example -0.5 gives isNegative true, and crypto tickers use the
                    // crypto colours. A fresh state object holding that sign is created on each
                    // recomposition. Choosing a range stores it for the header, then reloads data
                    // for that range and symbol.
                    priceState.value.priceChange?.let { priceChange ->
                        HapiLineChart(
                            entries = chartData.value.data,
                            currentPrice = priceState.value.price,
                            graphColorPositive = if (aboutState.value.isCrypto) graphCryptoPositiveColor else greenHapi,
                            graphColorNegative = if (aboutState.value.isCrypto) graphCryptoNegtiveColor else redHapi,
                            isNegative = mutableStateOf(priceChange < 0),
                            filterSelectListener = {
                                chartSelectFilter.value = it
                                chartViewModel.getData(
                                    it,
                                    symbol,
                                    queryType = ChartQueryType.STOCK_DETAIL
                                )
                            }
                        )
                    }
                }
            }
            item {
                // The position section receives both the price and the position state so it can
                // combine them with the view model.
                StockDetailYourPosition(
                    symbol = symbol,
                    isCrypto = aboutState.value.isCrypto,
                    priceDetailUiState = priceState.value,
                    positionInfoDetailUiState = positionInfoState.value,
                    tickerDetailViewModel = tickerDetailViewModel
                )
            }
            item {
                // The stats section receives no collected state here, only the symbol and the view
                // model.
                StockDetailStats(
                    symbol = symbol,
                    tickerDetailViewModel = tickerDetailViewModel
                )
            }
            item {
                // A null selection is ignored.
                StockDetailSimilarTicker(
                    symbol = symbol,
                    tickerDetailViewModel = tickerDetailViewModel,
                    similarTickerListener = {
                        if (it != null) {
                            // The event is recorded before the listener runs, so it is sent even
                            // if the callback navigates away.
                            analyticsTrackerViewModel.trackEventOpenSimilarStock(it)
                            tickerDetailListener.invoke(it)
                        }
                    }
                )
            }

            item {
                // The trailing lambda passes the ticker to onViewWebTicker unchanged, including
                // null.
                StockDetailAbout(aboutDetailUiState = aboutState.value) {
                    onViewWebTicker(it)
                }
            }
            item {
                // Only crypto tickers show this image, so for stocks the item is present but
                // empty; a null content description marks the image as decorative.
                if (aboutState.value.isCrypto) {
                    Image(
                        modifier = Modifier.padding(
                            start = 30.dp,
                            end = 30.dp,
                            top = 16.dp,
                            bottom = 16.dp
                        ),
                        painter = painterResource(id = R.drawable.ic_apex_crypto), contentDescription = null
                    )
                }
            }
        }
    }
    // Keyed on symbol, this effect runs again when a new symbol arrives and loads that symbol's
    // one-day chart.
    LaunchedEffect(key1 = symbol) {
        chartViewModel.getData(
            ChartType.ONE_DAY,
            symbol,
            queryType = ChartQueryType.STOCK_DETAIL
        )
    }
    // Keyed on Unit, this runs once when the screen enters composition; a later change of symbol
    // does not run it again.
    LaunchedEffect(key1 = Unit) {
        tickerDetailViewModel.about(symbol)
    }
    // This runs in its own coroutine alongside the about request, so price and about data may
    // arrive in either order.
    LaunchedEffect(key1 = Unit) {
        tickerDetailViewModel.tickerPrice(symbol)
    }
}
