/*
 * A function object that pops the top back stack entry of the given controller each time it is
 * invoked.
 */
package com.cydatia.imhapi.dashboard

import androidx.navigation.NavHostController

internal class BuyConfirmationPopBackAction(private val navController: NavHostController) :
    () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
