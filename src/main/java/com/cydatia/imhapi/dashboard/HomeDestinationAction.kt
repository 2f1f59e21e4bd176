/*
 * Callback that writes the Banking route into the shared home destination Ref and then navigates
 * to the Dashboard route, so the Ref already holds Banking when Dashboard is entered.
 */
package com.cydatia.imhapi.dashboard

import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.DashboardScreenConfiguration
import kotlin.jvm.internal.Ref

internal class HomeDestinationAction(
    private val homeDestination: Ref.ObjectRef<String>,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        homeDestination.element = DashboardScreenConfiguration.Banking.route
        navController.navigate(DashboardScreenConfiguration.Dashboard.route)
    }
}
