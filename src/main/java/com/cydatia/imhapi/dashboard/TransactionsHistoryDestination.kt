/*
 * Shows the transactions history screen with a TransactionsHistoryViewModel built from the
 * application. Back pops one entry. The new-investment action writes the Search route into the
 * shared homeDestination cell before navigating to the dashboard, and removes the history entry on
 * the way.
 */
package com.cydatia.imhapi.dashboard

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.DashboardScreenConfiguration
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.history.ScreenTransactionsHistory
import com.cydatia.imhapi.history.viewmodel.TransactionsHistoryViewModel
import kotlin.jvm.internal.Ref

class TransactionsHistoryDestination(
    private val application: Application,
    private val navController: NavHostController,
    private val homeDestination: Ref.ObjectRef<String>
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {

        // The factory takes only the application; unlike the settings factory, it reads no
        // composition local.
        val vmHistoryTransactionsFactory =
            TransactionsHistoryViewModel.provideFactoryHistoryTransactionsViewModel(
                application
            )
        val vmHistory: TransactionsHistoryViewModel = viewModel(
            factory = vmHistoryTransactionsFactory
        )
        ScreenTransactionsHistory(
            transactionsHistoryViewModel = vmHistory,
            onBackPressed = {
                navController.popBackStack()
            },
            searchNewInvestment = {
                homeDestination.element = DashboardScreenConfiguration.Search.route
                navController.navigate(
                    Screens.Dashboard.route
                ) {
                    // Worked example: a stack of Dashboard, HistoryTransactions first drops
                    // HistoryTransactions because inclusive is set, then pushes the new dashboard.
                    // The result is Dashboard, Dashboard, with no history entry to return to.
                    popUpTo(Screens.HistoryTransactions.route){
                        inclusive = true
                    }
                }
            }
        )
    }
}
