/*
 * Shows the claim gift screen for the route's giftCode, which is empty when absent, with a
 * referrals view model from its application factory. Both callbacks navigate with popUpTo on the
 * target route itself.
 */
package com.cydatia.imhapi.dashboard

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.DashboardScreenConfiguration
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.referrals.ui.screen.ReferralsClaimGiftScreen
import com.cydatia.imhapi.referrals.ui.viewmodel.ReferralsViewModel
import kotlin.jvm.internal.Ref

/**
 * Screen content for the claim route: claims the gift named by the giftCode argument; "my gifts"
 * returns to the gifts list and the referral link opens the dashboard on the Referrals tab.
 */
class ReferralsGiftClaimContent(
    private val application: Application,
    private val navController: NavHostController,
    private val homeDestination: Ref.ObjectRef<String>
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val vmReferral: ReferralsViewModel = viewModel(
            factory = ReferralsViewModel.provideFactoryReferralsViewModel(application)
        )
        ReferralsClaimGiftScreen(
            viewModel = vmReferral,
            gitfId = backStackEntry.arguments?.getString("giftCode").orEmpty(),
            goToMyGifts = {
                navController.navigate(Screens.ReferralsGiftList.route) {
                    // Inclusive popUpTo removes an existing gifts list and everything above it,
                    // this claim screen included, before the new list goes on. With no list on the
                    // stack, nothing is popped.
                    popUpTo(Screens.ReferralsGiftList.route) { inclusive = true }
                }
            },
            gotoShareLinkReferrals = {
                homeDestination.element = DashboardScreenConfiguration.Referrals.route
                navController.navigate(DashboardScreenConfiguration.Dashboard.route) {
                    // homeDestination is set before navigating, so the holder already names
                    // Referrals when the fresh dashboard entry replaces the old one.
                    popUpTo(DashboardScreenConfiguration.Dashboard.route) { inclusive = true }
                }
            }
        )
    }
}
