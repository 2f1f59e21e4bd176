/*
 * A no-argument callable that pops the top entry and then opens the held order's confirmation, so
 * the confirmation takes the popped entry's place.
 */
package com.cydatia.imhapi.dashboard

import androidx.navigation.NavHostController
import com.cydatia.imhapi.detail.stock.extensions.navigateToOperationDetailConfirm
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo

/**
 * Continue on the market check sheet: the sheet closes and the order goes on to its confirmation.
 */
class CheckNbboResultAction(
    private val navController: NavHostController,
    private val order: CreateOrderInfo
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        navController.navigateToOperationDetailConfirm(order)
    }
}
