/*
 * Renders the phone-number step of sign-up once a country has been chosen. The invoke operator
 * reads a CountryModel from the navigation bundle. It then obtains a PhoneNumberViewModel and a
 * CountryViewModel from the current ViewModelStoreOwner through their factories. Both go, with the
 * country, to ScreenSignUpPhoneNumber. When the bundle is null or has no country entry, nothing is
 * drawn.
 */
package com.cydatia.imhapi

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.cydatia.imhapi.country.CountryViewModel
import com.cydatia.imhapi.country.CountryViewModelFactory
import com.cydatia.imhapi.network.model.country.CountryModel
import com.cydatia.imhapi.register.persona.model.SignUpUser
import com.cydatia.imhapi.register.phonenumber.ScreenSignUpPhoneNumber
import com.cydatia.imhapi.register.phonenumber.viewmodel.PhoneNumberViewModel
import com.cydatia.imhapi.register.phonenumber.viewmodel.PhoneNumberViewModelFactory

internal class PhoneNumberDestination(
    private val navController: NavHostController,
    private val app: Application
) {

    @Composable
    operator fun invoke(
        model: SignUpUser?,
        bundle: Bundle?
    ) {
        // The country alone decides whether the screen appears: a null bundle and a missing key
        // both give null here.
        val obj = bundle?.getParcelable<CountryModel?>("countryCodeSelect")
        when {
            obj != null -> {
                val factory = PhoneNumberViewModelFactory(app)
                val owner = LocalViewModelStoreOwner.current
                // LocalViewModelStoreOwner.current is nullable, so checkNotNull throws
                // IllegalStateException with this message instead of passing null on to viewModel.
                checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val phoneNumberViewModel: PhoneNumberViewModel = viewModel(
                    viewModelStoreOwner = owner,
                    factory = factory
                )

                val factoryCountryViewModel = CountryViewModelFactory(app)
                // Reads the same composition local again, so owner2 is the same owner as above.
                // Both view models live in one store, kept apart by their different classes.
                val owner2 = LocalViewModelStoreOwner.current
                checkNotNull(owner2) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                val countryViewModel1: CountryViewModel = viewModel(
                    viewModelStoreOwner = owner2,
                    factory = factoryCountryViewModel
                )

                ScreenSignUpPhoneNumber(
                    navController = navController,
                    countryModel = obj,
                    viewModel = phoneNumberViewModel,
                    countryCodeViewModel = countryViewModel1
                )
            }
            else -> {

            }
        }
    }
}
