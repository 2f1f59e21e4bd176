/*
 * Builds the home dashboard as one vertically scrolling lazy list. It draws from four state
 * streams: watch list, portfolio and positions, and buying power come from the dashboard view
 * model, and chart data comes from the chart view model. Each stream starts from its empty UI
 * state until the first value arrives. The positions rows and watch list rows are counted from the
 * current state, so the list grows or shrinks as data arrives. Loading is started after
 * composition by side effects, and navigation listeners are passed down to the rows that use them.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.asFlow

import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.chart.ChartViewModel
import com.cydatia.imhapi.chart.types.ChartQueryType
import com.cydatia.imhapi.chart.types.ChartType
import com.cydatia.imhapi.chart.uistate.ChartUiState
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.home.screen.widget.header.HeaderDashboardHome
import com.cydatia.imhapi.home.uistate.BuyingPowerUiState
import com.cydatia.imhapi.home.uistate.PortfolioAndStocksUiState
import com.cydatia.imhapi.home.uistate.WatchListUiState
import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel

@ExperimentalAnimationApi
@ExperimentalFoundationApi
@Composable
fun DashboardHomeScreen(
    chartViewModel: ChartViewModel,
    homeDashboardViewModel: HomeDashboardViewModel,
    bankingOptionListener: () -> Unit,
    detailStockListener: (String) -> Unit,
    settingsOptionListener: (String) -> Unit,
    viewWatchListListener: () -> Unit,
    viewSearchListener: () -> Unit,
    onContactUsListener: () -> Unit,
    completedComplianceListener: (String, String) -> Unit,
    viewWelcomeScreenListener: () -> Unit,
) {

    val watchListState = rememberFlowWithLifecycle(homeDashboardViewModel.watchListState)
        .collectAsState(WatchListUiState.empty)

    val totalPortfolioAndStocksState = rememberFlowWithLifecycle(homeDashboardViewModel.portfolioAndStocksState)
        .collectAsState(PortfolioAndStocksUiState.empty)

    // The chart data is exposed as LiveData, so asFlow adapts it to a Flow before it is collected
    // like the other three streams.
    val chartDataState = rememberFlowWithLifecycle(chartViewModel.data.asFlow()).collectAsState(
        ChartUiState.empty,
    )

    val buyingPowerState = rememberFlowWithLifecycle(homeDashboardViewModel.buyingPowerState)
        .collectAsState(BuyingPowerUiState.empty)

    // Row order here is the on-screen order, from the header at the top down to the watch list
    // footer.
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(HapiTheme.colors.uiBackground)
    ) {
        item {
            HeaderDashboardHome(
                homeDashboardViewModel = homeDashboardViewModel,
                onContactUsListener = onContactUsListener,
                viewWelcomeScreenListener = viewWelcomeScreenListener,
                completedComplianceListener = completedComplianceListener
            )
        }
        item {
            // The visibility object is built from the portfolio state, and Content is then called
            // with that object as its receiver.
            with(TotalPortfolioVisibility(totalPortfolioAndStocksState)) { Content() }
        }
        item {
            with(TotalPositionsVisibility(totalPortfolioAndStocksState)) { Content() }
        }
        item {
            DashboardPositionsItem(chartDataState, bankingOptionListener, totalPortfolioAndStocksState)
        }
        item {
            DashboardChartItem(chartDataState, totalPortfolioAndStocksState, chartViewModel)
        }

        /* Buying power item */
        item {
            DashboardBuyingPowerItem(buyingPowerState, homeDashboardViewModel, bankingOptionListener)
        }
        //WATCH LIST VIEWS
        item {
            // The banner call yields something that is then invoked with the current item scope as
            // this.
            DashboardHomeWatchListBanner(watchListState, homeDashboardViewModel, settingsOptionListener)(this)
        }

        /* Stocks owned items (if the user has assets) */
        item {
            DashboardHomePortfolioVisibility(totalPortfolioAndStocksState)(this)
        }
        // The row count is read from the collected state, so a new positions list recomposes this
        // section. An empty list emits no rows.
        items(totalPortfolioAndStocksState.value.positionsResponse.size) { index ->
            DashboardHomePositionItem(
                items = totalPortfolioAndStocksState.value.positionsResponse,
                homeDashboardViewModel = homeDashboardViewModel,
                detailStockListener = detailStockListener
            )(this, index)
        }

        item {
            with(WatchListVisibilityContent(watchListState, homeDashboardViewModel, viewSearchListener)) { Content() }
        }

        // Watch list rows follow the same count-and-index pattern as the positions rows above.
        items(watchListState.value.watchList.size) { index ->
            DashboardHomeTickerPriceItem(
                watchListState.value.watchList,
                homeDashboardViewModel,
                detailStockListener,
            )(this, index)
        }
        item {
            /* Watch list footer with the view all action */
            with(WatchListSeeMoreVisibility(watchListState, homeDashboardViewModel, viewWatchListListener)) { Content() }
        }

    }

    // SideEffect runs after every successful composition and recomposition. This request and the
    // two below are therefore issued again whenever this screen recomposes, not only once.
    SideEffect {
        homeDashboardViewModel.getWatchListDetail()
    }

    SideEffect {
        homeDashboardViewModel.getMyStocksAndTotalPortfolio()
    }

    SideEffect {
        homeDashboardViewModel.getBuyingPower()
    }

    // The constant Unit key means the one-day home chart is requested once when the screen enters
    // composition. The coroutine is cancelled when the screen leaves composition.
    LaunchedEffect( Unit ) {
        chartViewModel.getData(
            ChartType.ONE_DAY,
            queryType = ChartQueryType.HOME_DETAIL
        )
    }
}
