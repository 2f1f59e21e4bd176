/*
 * Renders the walkthrough screen every time, unlike the sign-up destinations, which draw nothing
 * when their input is missing. It builds a WalkthroughViewModel through a factory given the
 * hosting SplashActivity's application and application context. The view model is taken from the
 * current ViewModelStoreOwner and passed with the navigation controller to WalkthroughScreen.
 */
package com.cydatia.imhapi

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.walkthrough.WalkthroughViewModel
import com.cydatia.imhapi.walkthrough.WalkthroughViewModelFactory
import com.cydatia.imhapi.walkthrough.components.WalkthroughScreen

internal class WalkthroughDestination(
    private val navController: NavHostController,
    private val activity: SplashActivity
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {

        val factory =
            WalkthroughViewModelFactory(activity.application, activity.applicationContext)
        val owner = LocalViewModelStoreOwner.current
        // Throws IllegalStateException if the composition provides no ViewModelStoreOwner.
        checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val populateWalkthroughViewModel: WalkthroughViewModel = viewModel(
            viewModelStoreOwner = owner,
            factory = factory
        )
        WalkthroughScreen(
            navController = navController,
            viewModel = populateWalkthroughViewModel
        )
    }
}
