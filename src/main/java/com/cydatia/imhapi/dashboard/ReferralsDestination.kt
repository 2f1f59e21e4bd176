package com.cydatia.imhapi.dashboard

import android.app.Application
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.referrals.ui.screen.ReferralsListGiftScreen
import com.cydatia.imhapi.referrals.ui.viewmodel.ReferralsViewModel

/**
 * Screen content for the referrals list route; the entry, composer and mask arguments are not read
 * directly.
 */
class ReferralsDestination(
    private val application: Application,
    private val navController: NavHostController
): Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        p1: NavBackStackEntry,
        p2: Composer,
        p3: Int
    ) {
        val vmReferralsFactory =
            ReferralsViewModel.provideFactoryReferralsViewModel(application = application)
        val vmReferral: ReferralsViewModel = viewModel(
            factory = vmReferralsFactory
        )
        ReferralsListGiftScreen(
            vm = vmReferral,
            goBack = {
                navController.popBackStack()
            },
            sendGiftReferral = {
                navController.navigate(
                    Screens.ReferralsGiftClaim.withArgs(
                        it
                    )
                )
            }
        )
    }
}
