/*
 * Passes popBackStack on as a plain () -> Unit callback and drops its Boolean result.
 */
package com.cydatia.imhapi

import androidx.navigation.NavHostController

internal class PopBackStackAction(
    private val navController: NavHostController
) : Function0<Unit> {

    override fun invoke() {
        navController.popBackStack()
    }

}
