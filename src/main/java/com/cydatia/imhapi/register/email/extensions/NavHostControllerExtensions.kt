/*
 * Navigation helpers for the sign-up flow. Most put their argument as a Parcelable into the
 * current back-stack entry's extras and then navigate to a route. The login helper only navigates.
 */
package com.cydatia.imhapi.register.email.extensions

import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.extensions.extras
import com.cydatia.imhapi.network.model.country.CountryModel
import com.cydatia.imhapi.register.persona.model.SignUpUser

fun NavHostController.navigateToEnterPhone(countryModel: CountryModel) {
    // The model is stored with the entry of the screen being left, so the next screen must read
    // it from its previous entry. If there is no current entry, nothing is stored.
    currentBackStackEntry?.extras?.putParcelable("countryCodeSelect", countryModel)
    navigate(Screens.SignUpPhoneNumber.route)
}

fun NavHostController.navigateToValidateEmail(user: SignUpUser) {
    // Every SignUpUser helper uses the same "NEW_USER_INFO" key, so a destination can read the
    // user from its previous entry no matter which screen sent it.
    currentBackStackEntry?.extras?.putParcelable("NEW_USER_INFO", user)
    navigate(Screens.SignUpEmail.route)
}

fun NavHostController.navigateToValidateOptEmail(user: SignUpUser) {
    currentBackStackEntry?.extras?.putParcelable("NEW_USER_INFO", user)
    navigate(Screens.SignUpEmailValidation.route)
}

fun NavHostController.navigateToCreatePassword(user: SignUpUser) {
    currentBackStackEntry?.extras?.putParcelable("NEW_USER_INFO", user)
    navigate(Screens.SignUpPassword.route)
}

fun NavHostController.navigateToWebViewCompliance(user: SignUpUser) {
    currentBackStackEntry?.extras?.putParcelable("NEW_USER_INFO", user)
    navigate(Screens.ComplianceWebView.route) {
        // Pops any existing ComplianceWebView entry, and everything above it, before adding the
        // new one, so repeated calls don't stack copies of this screen.
        popUpTo(Screens.ComplianceWebView.route) {
            inclusive = true
        }
    }
}

fun NavHostController.navigateToRegisterInfoMati(user: SignUpUser) {
    currentBackStackEntry?.extras?.putParcelable("NEW_USER_INFO", user)
    navigate(Screens.SignUpRegisterMati.route)
}

fun NavHostController.navigateToLogin() {
    // Same popping rule as the compliance screen: an existing LoginScreen entry and all entries
    // above it are removed before the new login entry is pushed.
    navigate(Screens.LoginScreen.route) {
        popUpTo(Screens.LoginScreen.route) {
            inclusive = true
        }
    }
}
