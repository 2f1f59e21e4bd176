/*
 * Shows the referrals gift list screen. It gets a ReferralsViewModel from a factory built on the
 * application and hands it to the list screen. The screen's back callback pops the shared
 * NavHostController, and its claim callback navigates forward.
 */
package com.cydatia.imhapi.dashboard

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.referrals.ui.screen.ReferralsListGiftScreen
import com.cydatia.imhapi.referrals.ui.viewmodel.ReferralsViewModel

/**
 * Screen content for the referrals list route; the back stack entry is not read directly.
 */
class ReferralsDestination(
    private val application: Application,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        p1: NavBackStackEntry
    ) {
        val vmReferralsFactory =
            ReferralsViewModel.provideFactoryReferralsViewModel(context = application)
        // viewModel() reuses any instance already stored for the current ViewModelStoreOwner, so
        // the factory is used only on first creation, even though each recomposition builds a new
        // one.
        val vmReferral: ReferralsViewModel = viewModel(
            factory = vmReferralsFactory
        )
        // The claim callback's argument goes through Screens.ReferralsGiftClaim.withArgs, and the
        // resulting route is pushed onto the back stack.
        ReferralsListGiftScreen(
            viewModel = vmReferral,
            onBackPress = {
                navController.popBackStack()
            },
            onClaimGiftListener = {
                navController.navigate(
                    Screens.ReferralsGiftClaim.withArgs(
                        it
                    )
                )
            }
        )
    }
}
