/*
 * Returns from the order flow to the dashboard's home tab.
 */
package com.cydatia.imhapi.dashboard

import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.DashboardScreenConfiguration
import com.cydatia.imhapi.core.navigation.Screens
import kotlin.jvm.internal.Ref

class HomeNavigationAction(
    private val homeDestination: Ref.ObjectRef<String>,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // The shared holder is set before navigating, so the route is already Home when the new
        // Dashboard entry is created.
        homeDestination.element = DashboardScreenConfiguration.Home.route
        navController.navigate(Screens.Dashboard.route, HomeNavigationOptions)
    }
}
