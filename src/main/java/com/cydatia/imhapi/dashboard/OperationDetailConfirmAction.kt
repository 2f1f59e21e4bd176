/*
 * Callback that holds one order and, on each call, navigates to the operation detail confirmation
 * through the navigateToOperationDetailConfirm extension with that order.
 */
package com.cydatia.imhapi.dashboard

import androidx.navigation.NavHostController
import com.cydatia.imhapi.detail.stock.extensions.navigateToOperationDetailConfirm
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo

internal class OperationDetailConfirmAction(
    private val navController: NavHostController,
    private val operation: CreateOrderInfo
) : () -> Unit {
    override fun invoke() {
        navController.navigateToOperationDetailConfirm(operation)
    }
}
