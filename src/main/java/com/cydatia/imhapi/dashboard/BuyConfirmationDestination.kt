/*
 * Draws the buy confirmation for an order that the previous back stack entry stored in its saved
 * state. Two view models are built from factories: one for creating the order and one for
 * analytics. Both go to BuySharesConfirmationScreen together with the activity's buy
 * configuration, the order and a callback that pops the back stack.
 */
package com.cydatia.imhapi.dashboard

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.analytics.AnalyticsTrackerViewModel
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo
import com.cydatia.imhapi.detail.stock.screen.BuySharesConfirmationScreen
import com.cydatia.imhapi.detail.stock.viewmodel.TickerOrderViewModel

@OptIn(ExperimentalComposeUiApi::class)
internal class BuyConfirmationDestination(
    private val navController: NavHostController,
    private val activity: DashboardActivity,
    private val application: Application,
) {

    @Suppress("DEPRECATION")
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // The order is read from the previous entry's saved state under the "createOrderInfo" key;
        // if there is no previous entry, no arguments or no parcel, nothing is drawn.
        navController.previousBackStackEntry?.savedStateHandle?.get<CreateOrderInfo>(
            "createOrderInfo"
        )?.let { orderInfo ->
            val tickerOrderViewModelFactory =
                TickerOrderViewModel.providerTickerCreateOrderFactory(activity.applicationContext)
            // Both view models are scoped to the ViewModelStoreOwner in the current composition,
            // so recompositions reuse the same instances while that owner lives. If no owner is
            // provided, error throws IllegalStateException and composition stops.
            val tickerCreateOrderViewModel: TickerOrderViewModel = viewModel(
                LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                factory = tickerOrderViewModelFactory
            )
            val analyticsTrackerViewModelFactory =
                AnalyticsTrackerViewModel.provideFactoryAnalyticsTrackerViewModel(
                    application
                )
            val analyticsTrackerViewModel: AnalyticsTrackerViewModel = viewModel(
                LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                factory = analyticsTrackerViewModelFactory
            )
            // activity.configuration is lateinit, so it must be set before this screen composes or
            // reading it throws UninitializedPropertyAccessException.
            BuySharesConfirmationScreen(
                tickerCreateOrderViewModel,
                analyticsTrackerViewModel,
                activity.configuration,
                orderInfo,
                BuyConfirmationPopBackAction(navController)
            )
        }
    }
}
