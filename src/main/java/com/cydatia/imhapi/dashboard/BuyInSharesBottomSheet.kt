package com.cydatia.imhapi.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo
import com.cydatia.imhapi.detail.stock.screen.BuyInSharesOrDollarsCheckNBBOScreen
import com.cydatia.imhapi.detail.stock.viewmodel.TickerOrderViewModel

class BuyInSharesBottomSheet(
    private val navController: NavHostController,
    private val activity: DashboardActivity
) {

    @Composable
    operator fun ColumnScope.invoke(backStackEntry: NavBackStackEntry) {
        // The order is read from the previous back stack entry's saved state under
        // "createOrderInfo", not from this entry, so this sheet relies on the screen below it
        // having been opened with that key.
        val createOrderInfo =
            navController.previousBackStackEntry?.savedStateHandle?.get<CreateOrderInfo>(
                "createOrderInfo"
            )
        // With no order nothing is drawn, and no view model is created.
        createOrderInfo?.let { order ->
            val ticketOrderViewModel: TickerOrderViewModel =
                viewModel(
                    factory = TickerOrderViewModel.providerTickerCreateOrderFactory(
                        activity.applicationContext
                    )
                )
            // Results go to CheckNbboResultAction, bound to the same order.
            BuyInSharesOrDollarsCheckNBBOScreen(
                tickerOrderViewModel = ticketOrderViewModel,
                configuration = activity.configuration,
                createOrderInfo = order,
                continueConfirmationBuyOrSell = CheckNbboResultAction(navController, order)
            )
        }
    }
}
