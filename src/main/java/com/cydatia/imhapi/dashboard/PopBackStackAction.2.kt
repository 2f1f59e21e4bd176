package com.cydatia.imhapi.dashboard

import androidx.navigation.NavHostController

/**
 * Callback that pops one entry off the nav back stack.
 */
internal class PopBackStackAction(private val navController: NavHostController) :
    () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
