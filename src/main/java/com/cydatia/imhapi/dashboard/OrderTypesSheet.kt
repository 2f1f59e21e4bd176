/*
 * Shows the order type picker using the activity's current buy type, crypto flag and fractional
 * availability. Back only pops the sheet, while choosing a type goes through
 * ConfigurationUpdateAction, which pops the sheet and replaces the activity's configuration.
 */
package com.cydatia.imhapi.dashboard

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.detail.stock.screen.OrderTypesScreen

class OrderTypesSheet(
    private val activity: DashboardActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry){
        val configSelected = activity.configuration
        OrderTypesScreen(
            transactionType = configSelected.buyType,
            hasFraction = activity.configuration.isFractionalAvailable,
            onBack = OrderTypesBackAction(navController),
            cryptoNet = configSelected.crypto,
            onDataResult = ConfigurationUpdateAction(navController, activity)
        )
    }
}
