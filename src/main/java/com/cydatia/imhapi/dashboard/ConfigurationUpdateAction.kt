/*
 * Applies an order type chosen in the order types sheet by closing the sheet and storing the
 * choice as the activity's configuration.
 */
package com.cydatia.imhapi.dashboard

import androidx.navigation.NavHostController
import com.cydatia.imhapi.detail.stock.type.BuyStockConfiguration

class ConfigurationUpdateAction(
    private val navController: NavHostController,
    private val activity: DashboardActivity
) : (BuyStockConfiguration) -> Unit {

    /**
     * The old configuration's fractional flag is read before that configuration is overwritten.
     */
    override fun invoke(selectedStock: BuyStockConfiguration) {
        navController.popBackStack()
        // The selected configuration keeps the current fractional availability
        activity.configuration = selectedStock.copy(
            isFractionalAvailable = activity.configuration.isFractionalAvailable
        )
    }
}
