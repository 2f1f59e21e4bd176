/*
 * Callback that navigates to the result screen for the order captured at construction, using the
 * navigateToResultOperation extension.
 */
package com.cydatia.imhapi.dashboard

import androidx.navigation.NavHostController
import com.cydatia.imhapi.detail.stock.extensions.navigateToResultOperation
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo

class NavigateToResultAction(
    private val navController: NavHostController,
    private val orderInfo: CreateOrderInfo
) : () -> Unit {
    override fun invoke() {
        navController.navigateToResultOperation(orderInfo)
    }
}
