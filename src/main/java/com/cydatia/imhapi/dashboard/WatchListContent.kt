/*
 * Shows the watch list with its view model and pushes the detail of a tapped stock.
 */
package com.cydatia.imhapi.dashboard

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.watchlist.WatchListScreen
import com.cydatia.imhapi.watchlist.viewmodel.WatchListViewModel

/**
 * Watch list destination: a row opens that stock's detail, back pops the list.
 */
class WatchListContent(
    private val application: Application,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val watchListViewModel: WatchListViewModel = viewModel(
            factory = WatchListViewModel.provideFactoryWatchListViewModel(application)
        )
        // The row's symbol is appended with withArgs, "ABC" giving StockDetail/ABC, and the detail
        // goes above the list so back returns to it. Back on the list pops it through
        // PopBackStackAction.
        WatchListScreen(
            watchListViewModel = watchListViewModel,
            viewDetailStockListener = { navController.navigate(Screens.StockDetail.withArgs(it)) },
            onBackPressed = PopBackStackAction(navController)
        )
    }
}
