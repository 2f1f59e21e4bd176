/*
 * Renders the country picker when the route carries an isFromLogin argument. The string is read
 * from the back stack entry's arguments, and a missing or empty value draws nothing. Otherwise a
 * CountryViewModel is taken from the current owner. It goes to ScreenSignUpSelectCountry together
 * with the navigation controller and a CountrySelectedAction built on that controller.
 */
package com.cydatia.imhapi

import android.app.Application
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.country.CountryViewModel
import com.cydatia.imhapi.country.CountryViewModelFactory
import com.cydatia.imhapi.country.screen.ScreenSignUpSelectCountry

/**
 * Composable content for the country selection route, over the animation scope and the back stack
 * entry.
 */
internal class SelectCountryDestination(
    private val app: Application,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {

        // The value is passed on unchanged, so any non-empty text, for example "false", still
        // shows the screen. Only null and "" suppress it.
        when (val isFromLogin = entry.arguments?.getString("isFromLogin")) {
            null, "" -> {

            }
            else -> {
                val factory = CountryViewModelFactory(app)
                val owner = LocalViewModelStoreOwner.current
                // Fails with IllegalStateException if the composition provides no owner.
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val viewModel: CountryViewModel = viewModel(
                    viewModelStoreOwner = owner,
                    factory = factory
                )
                ScreenSignUpSelectCountry(
                    viewModel = viewModel,
                    navController = navController,
                    isFromLogin = isFromLogin,
                    onCountrySelect = CountrySelectedAction(navController),
                )
            }
        }
    }

}
