/*
 * Builds the trade screen for a buy-stock back stack entry. It reads the route's string arguments,
 * gets the portfolio, ticker and analytics view models from their application factories, and wires
 * each screen callback to a navigation step. The quantity preset comes from the activity's
 * configuration, which StockDetailContent sets just before navigating here.
 */
package com.cydatia.imhapi.dashboard

import android.app.Application
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.analytics.AnalyticsTrackerViewModel
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.detail.stock.extensions.navigateToCheckNBBO
import com.cydatia.imhapi.detail.stock.extensions.navigateToOperationDetailConfirm
import com.cydatia.imhapi.detail.stock.screen.BuyInSharesScreen
import com.cydatia.imhapi.detail.stock.viewmodel.TickerDetailViewModel
import com.cydatia.imhapi.portfolio.viewmodel.QueryPortfolioViewModel
import kotlin.jvm.internal.Ref

/**
 * The trade screen of the route's symbol in the activity's current configuration: continue goes
 * to the confirmation, the market check opens its sheet, order type opens the order types, and
 * "add funds" goes to the banking tab.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
internal class BuyStockContent(
    private val dashboardActivity: DashboardActivity,
    private val application: Application,
    private val navController: NavHostController,
    private val homeDestination: Ref.ObjectRef<String>
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Null when the entry has no arguments; every string then falls back to empty.
        val arguments = backStackEntry.arguments
        // Each factory takes the application; viewModel returns the instance already held by the
        // current owner if one exists.
        val queryPortfolioViewModel: QueryPortfolioViewModel =
            viewModel(factory = QueryPortfolioViewModel.provideFactoryQueryPortfolioViewModel(application))
        val tickerDetailViewModel: TickerDetailViewModel =
            viewModel(factory = TickerDetailViewModel.provideFactory(application))
        val analyticsTrackerViewModel: AnalyticsTrackerViewModel =
            viewModel(factory = AnalyticsTrackerViewModel.provideFactoryAnalyticsTrackerViewModel(application))
        // tradingShares arrives as text: "2.5" becomes 2.5, while a missing or non-numeric value
        // such as "abc" becomes 0.0. Back goes through PopBackStackAction, the order-type change
        // pushes BuyChangeOrderTypeScreen, and the funds callback gets the shared homeDestination
        // holder along with the controller.
        BuyInSharesScreen(
            configuration = dashboardActivity.configuration,
            ticker = arguments?.getString("symbol").orEmpty(),
            tradingType = arguments?.getString("tradingType").orEmpty(),
            tickerCompanyName = arguments?.getString("stockName").orEmpty(),
            shares = arguments?.getString("tradingShares")?.toDoubleOrNull() ?: 0.0,
            queryPortfolioViewModel = queryPortfolioViewModel,
            tickerDetailViewModel = tickerDetailViewModel,
            analyticsTrackerViewModel = analyticsTrackerViewModel,
            operationDetailListener = { navController.navigateToOperationDetailConfirm(it) },
            checkNBBOListener = { navController.navigateToCheckNBBO(it) },
            onBackPressCallback = PopBackStackAction(navController),
            onChangeOrderTypeListener = { navController.navigate(Screens.BuyChangeOrderTypeScreen.route) },
            insuficientFundsListener = HomeDestinationAction(homeDestination, navController)
        )
    }
}
