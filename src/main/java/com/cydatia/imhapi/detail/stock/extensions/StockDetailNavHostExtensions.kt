package com.cydatia.imhapi.detail.stock.extensions

import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo

fun NavHostController.navigateToOperationDetailConfirm(operation: CreateOrderInfo){
    // The order rides on the current entry's saved state (its arguments are a copy), so the next
    // screen reads it from the previous back stack entry under "createOrderInfo".
    currentBackStackEntry?.savedStateHandle?.set("createOrderInfo", operation)
    this.navigate(Screens.BuyStockConfirmationScreen.route)
}


fun NavHostController.navigateToCheckNBBO(operation: CreateOrderInfo) {
    currentBackStackEntry?.savedStateHandle?.set("createOrderInfo", operation)
    this.navigate(Screens.CheckNBBOScreen.route)
}

fun NavHostController.navigateToCreateOrderResult(operation: CreateOrderInfo) {
    currentBackStackEntry?.savedStateHandle?.set("createOrderInfo", operation)
    this.navigate(Screens.BuyResultMessage.route)
}

fun NavHostController.navigateToResultOperation(operation: CreateOrderInfo) {
    // Removes the result message screen, so back from the result skips the message.
    this.navigate(Screens.BuyStockResultScreen.route){
        popUpTo(Screens.BuyResultMessage.route){
            inclusive=true
        }
    }
    previousBackStackEntry?.savedStateHandle?.set("createOrderInfo", operation)
}
