/*
 * Builds the stock detail screen for the route's symbol, giving it chart, watch-list, ticker and
 * analytics view models and turning each callback into navigation. Buy and sell store a quantity
 * preset on the activity, then push the trade route that BuyStockContent reads. Share writes the
 * message into the shared props holder before opening ShareOrContact, and the company web page
 * opens as a separate activity.
 */
package com.cydatia.imhapi.dashboard

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.chart.ChartViewModel
import com.cydatia.imhapi.chart.ChartViewModelFactory
import com.cydatia.imhapi.core.analytics.AnalyticsTrackerViewModel
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.intentTo
import com.cydatia.imhapi.core.strings.toShareUrl
import com.cydatia.imhapi.detail.stock.StockDetailScreen
import com.cydatia.imhapi.detail.stock.screen.buyStockConfiguration
import com.cydatia.imhapi.detail.stock.type.QuantityType
import com.cydatia.imhapi.detail.stock.viewmodel.TickerDetailViewModel
import com.cydatia.imhapi.share.ShareOrContactProps
import com.cydatia.imhapi.watchlist.viewmodel.WatchListViewModel
import kotlin.jvm.internal.Ref

/**
 * The stock detail of the route's symbol. Buy and sell open the trade screen with the preset for
 * that side (in dollars when the stock trades in fractions, else in shares); a similar stock opens
 * its own detail; share opens the share screen; the company's web opens in the web view.
 */
internal class StockDetailContent(
    private val application: Application,
    private val navController: NavHostController,
    private val shareOrContactProps: Ref.ObjectRef<ShareOrContactProps>,
    private val dashboardActivity: DashboardActivity
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // A missing symbol gives empty text, which still goes into the routes and the web page
        // title built below.
        val symbol = backStackEntry.arguments?.getString("symbol").orEmpty()
        // Read during composition so the web callback can start an activity later.
        val context = LocalContext.current
        val chartViewModel: ChartViewModel = viewModel(factory = ChartViewModelFactory(application))
        val watchListViewModel: WatchListViewModel =
            viewModel(factory = WatchListViewModel.provideFactoryWatchListViewModel(application))
        val tickerDetailViewModel: TickerDetailViewModel =
            viewModel(factory = TickerDetailViewModel.provideFactory(application))
        val analyticsTrackerViewModel: AnalyticsTrackerViewModel =
            viewModel(factory = AnalyticsTrackerViewModel.provideFactoryAnalyticsTrackerViewModel(application))
        StockDetailScreen(
            chartViewModel = chartViewModel,
            watchListViewModel = watchListViewModel,
            tickerDetailViewModel = tickerDetailViewModel,
            analyticsTrackerViewModel = analyticsTrackerViewModel,
            symbol = symbol,
            onBackPressed = PopBackStackAction(navController),
            onShareOptionDetail = { ticker ->
                shareOrContactProps.element = ShareOrContactProps(message = ticker.toShareUrl())
                navController.navigate(Screens.ShareOrContact.route)
            },
            buyStockPressed = { type, company, tradingType, isCrypto, shares, isFractionalAvailable ->
                // A copy, so the shared preset keeps its own fractional flag.
                dashboardActivity.configuration = buyStockConfiguration(
                    type, isCrypto, if (isFractionalAvailable) QuantityType.DOLLARS else QuantityType.SHARES
                ).copy(isFractionalAvailable = isFractionalAvailable)
                navController.navigate(Screens.BuyStockScreen.withArgs(symbol, company, tradingType, shares.toString()))
            },
            onViewWebTicker = { web ->
                context.startActivity(NavigationHelper.WebView intentTo bundleOf("DATA" to web, "TITLE" to symbol))
            },
            tickerDetailListener = { ticker -> ticker?.let { navController.navigate(Screens.StockDetail.withArgs(it)) } }
        )
    }
}
