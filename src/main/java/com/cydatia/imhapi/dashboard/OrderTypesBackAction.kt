/*
 * Back callback for the order types sheet; it pops the top back stack entry without touching the
 * configuration.
 */
package com.cydatia.imhapi.dashboard

import androidx.navigation.NavHostController

class OrderTypesBackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
