/*
 * Wraps a single back-stack pop as a no-argument callback, once per call.
 */
package com.cydatia.imhapi.dashboard

import androidx.navigation.NavHostController

class PopBackStackAction(
    private val navController: NavHostController
): Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
