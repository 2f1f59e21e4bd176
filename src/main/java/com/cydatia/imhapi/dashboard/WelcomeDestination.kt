/*
 * Draws the welcome destination. It obtains an analytics view model from an application-based
 * factory in the composition's current ViewModelStoreOwner and hands it to WelcomeScreen with two
 * callbacks. One pops the back stack. The other writes the Banking route into the shared home
 * destination Ref and then navigates to the Dashboard route. The back stack entry parameter is not
 * read here.
 */
package com.cydatia.imhapi.dashboard

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cydatia.imhapi.core.analytics.AnalyticsTrackerViewModel
import com.cydatia.imhapi.dashboard.screen.WelcomeScreen
import kotlin.jvm.internal.Ref

internal class WelcomeDestination(
    private val application: Application,
    private val navController: NavHostController,
    private val homeDestination: Ref.ObjectRef<String>
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val analyticsTrackerViewModelFactory =
            AnalyticsTrackerViewModel.provideFactoryAnalyticsTrackerViewModel(
                application
            )
        // Throws IllegalStateException through error when no ViewModelStoreOwner is provided;
        // otherwise recompositions reuse the model for as long as that owner lives.
        val analyticsTrackerViewModel: AnalyticsTrackerViewModel = viewModel(
            LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
            factory = analyticsTrackerViewModelFactory
        )
        WelcomeScreen(
            analyticsTrackerViewModel,
            PopBackStackAction(navController),
            HomeDestinationAction(
                homeDestination,
                navController
            )
        )
    }
}
