package com.cydatia.imhapi

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.walkthrough.WalkthroughViewModel
import com.cydatia.imhapi.walkthrough.WalkthroughViewModelFactory
import com.cydatia.imhapi.walkthrough.components.WalkthroughScreen
import kotlin.jvm.functions.Function4

/**
 * Walkthrough route content; it needs the hosting SplashActivity for the application and its
 * context.
 */
internal class WalkthroughDestination(
    private val navController: NavHostController,
    private val activity: SplashActivity
) : Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedVisibilityScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {

        // The factory gets both the Application and the application context from the activity.
        val factory =
            WalkthroughViewModelFactory(activity.application, activity.applicationContext)
        val owner = LocalViewModelStoreOwner.current
        // Fails fast without a ViewModelStoreOwner, which viewModel needs to keep the instance.
        checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val populateWalkthroughViewModel: WalkthroughViewModel = viewModel(
            viewModelStoreOwner = owner,
            factory = factory
        )
        // Always drawn; unlike the sign-up routes it reads no arguments.
        WalkthroughScreen(
            navController = navController,
            viewModel = populateWalkthroughViewModel
        )
    }
}
