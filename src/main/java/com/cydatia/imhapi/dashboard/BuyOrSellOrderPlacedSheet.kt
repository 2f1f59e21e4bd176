/*
 * Shows the order-placed screen for the order stored under "createOrderInfo" in the previous back
 * stack entry's saved state. It takes the buy type and crypto flag from the activity's
 * configuration, and dismissing the screen hands the same order to NavigateToResultAction.
 */
package com.cydatia.imhapi.dashboard

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo
import com.cydatia.imhapi.detail.stock.screen.BuyOrSellOrderPlacedScreen

class BuyOrSellOrderPlacedSheet(
    private val navController: NavHostController,
    private val activity: DashboardActivity
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // If there is no previous entry or no stored order, nothing is composed.
        navController.previousBackStackEntry?.savedStateHandle?.get<CreateOrderInfo>("createOrderInfo")
            ?.let { order ->
                val configSelected = activity.configuration
                BuyOrSellOrderPlacedScreen(
                    buyStockType = configSelected.buyType,
                    isCrypto = configSelected.crypto,
                    onDismissActionListener = NavigateToResultAction(navController, order)
                )
            }
    }
}
