/*
 * Renders the dashboard destination by passing DashboardScreen the application, the current home
 * destination and a row of callbacks, each of which ends in a NavHostController navigation. Five
 * callbacks hand a navigate lambda to a DashboardScreenAction helper, which supplies the route;
 * four navigate straight to fixed Screens routes. The two Ref.ObjectRef holders are shared by
 * reference, so a value assigned elsewhere, as InvestorDocumentsContent does with homeDestination
 * before navigating to the dashboard, is seen on the next composition.
 */
package com.cydatia.imhapi.dashboard

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.dashboard.screen.DashboardScreen
import com.cydatia.imhapi.share.ShareOrContactProps
import kotlin.jvm.internal.Ref

class DashboardScreenContent(
    private val application: Application,
    private val navController: NavHostController,
    private val homeDestination: Ref.ObjectRef<String>,
    private val shareOrContactProps: Ref.ObjectRef<ShareOrContactProps>
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // homeDestination.element is read on every call, so recomposition picks up the latest tab
        // route.
        DashboardScreen(
            application,
            homeDestination.element,
            { param1 -> DashboardScreenAction1(param1 = param1) { navController.navigate(it) } },
            { DashboardScreenAction2 { navController.navigate(it.route) } },
            { DashboardScreenAction3 { navController.navigate(it.route) } },
            { param1, param2 ->
                DashboardScreenAction4(
                    param1 = param1,
                    param2 = param2
                ) { navController.navigate(it) }
            },
            {
                // The holder itself is passed rather than its element, so the helper can read or
                // replace the shared props before navigating.
                DashboardScreenAction5(
                    shareOrContactProps = shareOrContactProps,
                    onNavigate = { navController.navigate(it.route) })
            },
            {navController.navigate(Screens.Settings.route)},
            {navController.navigate(Screens.InvestorDocuments.route)},
            {navController.navigate(Screens.HistoryTransactions.route)},
            {navController.navigate(Screens.ReferralsGiftList.route)},
            {DashboardScreenAction10{navController.navigate(it.route)}},
        )
    }
}
