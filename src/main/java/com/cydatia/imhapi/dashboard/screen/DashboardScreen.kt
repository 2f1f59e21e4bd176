/*
 * Builds the dashboard: a Scaffold whose bottom bar and NavHost share one NavController, so
 * tapping a bar item or calling changeTab swaps which of the five tab screens the host shows. Each
 * route builds its own view model through a factory that takes the Application, and that model is
 * handed to the screen. The listener parameters are not used here; they are forwarded unchanged to
 * the child screens so those screens can trigger navigation outside the dashboard. Inside the
 * dashboard, switching tabs is done locally by the closures that call changeTab with the shared
 * controller.
 */
package com.cydatia.imhapi.dashboard.screen

import android.app.Application
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cydatia.imhapi.bank.screens.DashboardBankingScreen
import com.cydatia.imhapi.chart.ChartViewModel
import com.cydatia.imhapi.chart.ChartViewModelFactory
import com.cydatia.imhapi.core.analytics.AnalyticsTrackerViewModel
import com.cydatia.imhapi.core.navigation.DashboardScreenConfiguration
import com.cydatia.imhapi.dashboard.screen.extensions.changeTab
import com.cydatia.imhapi.dashboard.screen.navitem.DashboardNavigationItems
import com.cydatia.imhapi.dashboard.screen.portfolio.ScreenDashboardPortfolio
import com.cydatia.imhapi.dashboard.screen.widget.DashboardBottomNavigationWidget
import com.cydatia.imhapi.home.screen.DashboardHomeScreen
import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel
import com.cydatia.imhapi.portfolio.viewmodel.QueryPortfolioViewModel
import com.cydatia.imhapi.referrals.ui.DashboardReferralsScreen
import com.cydatia.imhapi.referrals.ui.viewmodel.ReferralsViewModel
import com.cydatia.imhapi.search.screen.ScreenDashboardSearch
import com.cydatia.imhapi.search.screen.viewmodel.SearchViewModel
import com.cydatia.imhapi.search.screen.viewmodel.factory.SearchViewModelFactory

/**
 * Entry composable for the dashboard. startDestination selects the first tab shown and should be
 * one of the five routes registered in the NavHost below; it defaults to the Home route.
 */
@ExperimentalAnimationApi
@ExperimentalFoundationApi
@ExperimentalComposeUiApi
@Composable
fun DashboardScreen(
    application: Application,
    startDestination: String = DashboardScreenConfiguration.Home.route,
    detailStockListener: (String) -> Unit,
    viewWatchListListener: () -> Unit,
    transferToHapiListener: () -> Unit,
    completedComplianceListener: (String, String) -> Unit,
    onContactUsListener: () -> Unit,
    openSettingsListener: () -> Unit,
    investorsDocumentsListener: () -> Unit,
    historyTransactionsListener: () -> Unit,
    viewHistoryGiftListener: () -> Unit,
    viewWelcomeScreenListener: () -> Unit
) {
    // Remembered across recompositions, so the bottom bar and the NavHost keep using the same
    // controller and back stack; a new controller on each recomposition would reset the current
    // tab.
    val navController = rememberNavController()
    // The content lambda's padding is applied to the NavHost so tab content is not drawn beneath
    // the bottom bar.
    Scaffold(bottomBar = {
        // provides the available items to the bottom navigation.
        DashboardBottomNavigationWidget(
            navigationItems = listOf(
                DashboardNavigationItems.DashboardHome,
                DashboardNavigationItems.DashboardBanking,
                DashboardNavigationItems.DashboardSearch,
                DashboardNavigationItems.DashboardReferrals,
                DashboardNavigationItems.DashboardBriefcase
            ),
            navController = navController
        )
    }) { padding ->
        NavHost(navController = navController, startDestination = startDestination, modifier = Modifier.padding(padding)) {
            // Inside a NavHost destination, viewModel() is scoped to that destination's back stack
            // entry, so each tab's models live only as long as the tab's entry stays on the back
            // stack.
            composable(route = DashboardScreenConfiguration.Home.route) {
                // A new factory object is built on every recomposition, but viewModel() uses it
                // only when no model exists yet in the entry's store; otherwise the existing
                // instance is returned.
                val chartViewModelFactory = ChartViewModelFactory(app = application)
                val chartViewModel: ChartViewModel =
                    viewModel(factory = chartViewModelFactory)
                val viewModelFactory: ViewModelProvider.Factory =
                    HomeDashboardViewModel.provideFactoryHomeDashboardViewModel(application)
                val model: HomeDashboardViewModel = viewModel(factory = viewModelFactory)
                // Banking and Search shortcuts switch tabs through the shared controller instead
                // of leaving the dashboard, and the settings option passes along whatever route
                // the home screen supplies.
                DashboardHomeScreen(
                    chartViewModel = chartViewModel,
                    homeDashboardViewModel = model,
                    bankingOptionListener = { changeTab(navController, DashboardScreenConfiguration.Banking.route) },
                    detailStockListener = detailStockListener,
                    settingsOptionListener = { destinationRoute ->
                        changeTab(navController, destinationRoute = destinationRoute)
                    },
                    viewWatchListListener = viewWatchListListener,
                    viewSearchListener = { changeTab(navController, DashboardScreenConfiguration.Search.route) },
                    onContactUsListener = onContactUsListener,
                    completedComplianceListener = completedComplianceListener,
                    viewWelcomeScreenListener = viewWelcomeScreenListener
                )
            }
            // Search reuses the stock-detail listener, so opening a result takes the same path as
            // opening a stock from Home or Portfolio.
            composable(route = DashboardScreenConfiguration.Search.route) {
                val viewModelFactory: SearchViewModelFactory = SearchViewModelFactory(application)
                val model: SearchViewModel = viewModel(factory = viewModelFactory)
                ScreenDashboardSearch(
                    searchViewModel = model,
                    viewDetailListener = detailStockListener
                )
            }
            // The gift-history listener is the only outside callback the referrals screen gets.
            composable(route = DashboardScreenConfiguration.Referrals.route) {
                val viewModelFactory: ViewModelProvider.Factory =
                    ReferralsViewModel.provideFactoryReferralsViewModel(application)
                val model: ReferralsViewModel = viewModel(factory = viewModelFactory)
                DashboardReferralsScreen(
                    model = model,
                    viewHistoryGiftListener = viewHistoryGiftListener
                )
            }
            // The banking screen gets an AnalyticsTrackerViewModel instead of a banking-specific
            // model, together with the transfer and contact listeners.
            composable(route = DashboardScreenConfiguration.Banking.route) {
                val viewModelFactory: ViewModelProvider.Factory =
                    AnalyticsTrackerViewModel.provideFactoryAnalyticsTrackerViewModel(application)
                val model: AnalyticsTrackerViewModel = viewModel(factory = viewModelFactory)
                DashboardBankingScreen(
                    transferToHapiListener = transferToHapiListener,
                    contactHapiListener = onContactUsListener,
                    analyticsTrackerViewModel = model
                )
            }
            // Portfolio destination; it is registered under the Portfolio route, and the bottom
            // bar's items are defined separately in DashboardNavigationItems.
            composable(route = DashboardScreenConfiguration.Portfolio.route) {
                val viewModelFactory: ViewModelProvider.Factory =
                    QueryPortfolioViewModel.provideFactoryQueryPortfolioViewModel(application)
                val model: QueryPortfolioViewModel = viewModel(factory = viewModelFactory)
                // Like Home, the portfolio's banking option changes tab locally, while settings,
                // investor documents and transaction history go through the caller's listeners.
                ScreenDashboardPortfolio(
                    portfolioViewModel = model,
                    openSettings = openSettingsListener,
                    detailStockListener = detailStockListener,
                    bankingOptionListener = { changeTab(navController, DashboardScreenConfiguration.Banking.route) },
                    openInvestorDocuments = investorsDocumentsListener,
                    historyTransactionsListener = historyTransactionsListener
                )
            }
        }
    }
}
