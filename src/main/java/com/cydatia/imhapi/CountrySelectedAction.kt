/*
 * Implements the country callback as a function object, so the country screen can be given it
 * directly; invoking it passes the chosen country to navigateToEnterPhone on the held controller.
 */
package com.cydatia.imhapi

import androidx.navigation.NavHostController
import com.cydatia.imhapi.network.model.country.CountryModel
import com.cydatia.imhapi.register.email.extensions.navigateToEnterPhone

/**
 * Continue on the country screen: the chosen country goes on to the phone number step.
 */
internal class CountrySelectedAction(
    private val navController: NavHostController
) : (CountryModel) -> Unit {

    override fun invoke(country: CountryModel) {
        navController.navigateToEnterPhone(country)
    }
}
