/*
 * Shows the final confirmation for an order read from the previous back stack entry under
 * "createOrderInfo", backed by an order view model and an analytics view model. Its dashboard
 * button is wired to HomeNavigationAction, which receives the shared homeDestination holder so it
 * can set the home route before navigating.
 */
package com.cydatia.imhapi.dashboard

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.analytics.AnalyticsTrackerViewModel
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo
import com.cydatia.imhapi.detail.stock.screen.BuyStockResultConfirmation
import com.cydatia.imhapi.detail.stock.viewmodel.TickerOrderViewModel
import kotlin.jvm.internal.Ref

/**
 * homeDestination is a mutable holder shared with the caller; this class never reads it and only
 * passes it on.
 */
class BuyStockResultSheet(
    private val navController: NavHostController,
    private val activity: DashboardActivity,
    private val application: Application,
    private val homeDestination: Ref.ObjectRef<String>
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        navController.previousBackStackEntry?.savedStateHandle?.get<CreateOrderInfo>("createOrderInfo")
            ?.let { order ->
                val configSelected = activity.configuration
                // Both view models come from viewModel(), so they are scoped to the current
                // LocalViewModelStoreOwner and reused across recompositions rather than rebuilt.
                val viewModel: TickerOrderViewModel =
                    viewModel (
                        factory = TickerOrderViewModel.providerTickerCreateOrderFactory(activity.applicationContext)
                    )
                val factory = AnalyticsTrackerViewModel
                    .provideFactoryAnalyticsTrackerViewModel(application)
                val analyticsViewModel =
                    viewModel<AnalyticsTrackerViewModel>(factory = factory)
                BuyStockResultConfirmation(
                    tickerOrderViewModel = viewModel,
                    analyticsTrackerViewModel = analyticsViewModel,
                    orderInfo = order,
                    tickerCompanyName = order.tickerCompanyName,
                    configuration = configSelected,
                    viewDashboard = HomeNavigationAction(homeDestination, navController)
                )
            }
    }

}
