/*
 * Takes the route from Screens.LoginScreen, so both always name the same destination.
 */
package com.cydatia.imhapi.forgotpwd.recovery

import com.cydatia.imhapi.core.navigation.Screens

/**
 * Routes of the sign-in NavHost that the password recovery screens return to.
 */
object HapiSignInDestinations {
    val LOGIN_SCREEN = Screens.LoginScreen.route
}
