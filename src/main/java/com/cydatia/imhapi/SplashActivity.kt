/*
 * Hosts the whole sign-in flow in one Compose navigation graph. onCreate gets the SplashViewModel
 * and calls getDarkMode on it. It then builds the graph, starting at the route from the intent
 * extra or at the splash route. Screens request moves through NavigatorEffect, which calls
 * navigateTo. navigateTo turns a screen and an optional parameter into one of three outcomes: a
 * route with path arguments, a route reached after leaving a Parcelable in the current entry's
 * extras, or a switch to the dashboard activity. The sign-up steps are registered through
 * signUpComposable, whose lambdas receive a possibly null user and a bundle.
 */
package com.cydatia.imhapi

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Column
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.components.SplashScreen
import com.cydatia.imhapi.compliance.ScreenComplianceWebView
import com.cydatia.imhapi.compliance.viewmodel.ComplianceViewModel
import com.cydatia.imhapi.core.base.BaseActivity
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorEffect
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.extensions.extras
import com.cydatia.imhapi.extensions.signUpComposable
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.register.email.ScreenSignUpEmailValidation
import com.cydatia.imhapi.register.email.extensions.navigateToLogin
import com.cydatia.imhapi.register.email.viewmodel.contactUsIntent
import com.cydatia.imhapi.register.email.viewmodel.factory.SignUpEmailViewModelFactory
import com.cydatia.imhapi.register.persona.model.SignUpUser
import com.cydatia.imhapi.usersettings.forgotPasswordValidateCodeRoute
import com.cydatia.imhapi.usersettings.forgotPwdSetNewRoute
import com.cydatia.imhapi.usersettings.recoveryPwdEmailRoute
import com.cydatia.imhapi.usersettings.setNewVerificationEmailArgumentBuilder
import com.cydatia.imhapi.usersettings.verificationEmailArgumentBuilder
import com.cydatia.imhapi.usersettings.verificationTokenArgumentBuilder

/**
 * The launcher: hosts the sign-in NavHost, which starts at the splash screen, or at the route
 * given as the "startDestination" extra (the login screen after a log out or an expired session).
 */
@ExperimentalAnimationApi
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the provider is keyed to this activity, the same SplashViewModel comes back
        // after a configuration change; the factory only supplies the contexts for the first
        // creation.
        val viewModel = ViewModelProvider(this, SplashViewModelFactory(applicationContext, application))
            .get(SplashViewModel::class.java)
        // This runs before setContent. The theme below does not read the view model; it reads the
        // flag directly from HapiPreference.
        viewModel.getDarkMode()
        // When the extra is absent, the graph starts at SPLASH_ROUTE. A value that is given must
        // be one of the routes registered below.
        val startDestination = intent.getStringExtra("startDestination") ?: SPLASH_ROUTE
        setContent {
            // Nothing here observes the stored preference; it is read only when this content
            // lambda runs, so a change shows on the next recomposition or recreation.
            HapiTheme(HapiPreference(applicationContext).isDarkMode()) {
                // One controller is remembered across recompositions and shared by NavigatorEffect
                // and every destination below.
                val navController = rememberAnimatedNavController()
                // Each request collected by NavigatorEffect goes to navigateTo, with this
                // controller as the receiver.
                NavigatorEffect { navController.navigateTo(it) }
                AnimatedNavHost(navController = navController, startDestination = startDestination) {
                    composable(SPLASH_ROUTE) { SplashScreen(viewModel) }
                    composable(Screens.WalkthroughScreen.route) {
                        WalkthroughDestination(navController, this@SplashActivity)(it)
                    }
                    // {isFromLogin} is a path segment, so any navigation here must append one
                    // value after the route.
                    composable(Screens.SingUpSelectCountry.route + "/{isFromLogin}") {
                        // The accompanist composable lambda runs with an AnimatedVisibilityScope
                        // receiver; it is passed on as this, together with the entry.
                        SelectCountryDestination(application, navController)(this, it)
                    }
                    // These sign-up steps are registered under their bare routes. navigateTo
                    // stores a Parcelable parameter in the current entry's extras as NEW_USER_INFO
                    // before navigating to one of them.
                    signUpComposable(navController, Screens.SignUpPhoneNumber.route) { user, bundle ->
                        PhoneNumberDestination(navController, application)(user, bundle)
                    }
                    signUpComposable(navController, Screens.SignUpEmail.route) { user, bundle ->
                        SignUpEmailDestination(navController, application)(user, bundle)
                    }
                    // If no user arrives, this destination draws nothing, since the validation
                    // screen is only called with a non-null user.
                    signUpComposable(navController, Screens.SignUpEmailValidation.route) { user, _ ->
                        user?.let { ScreenSignUpEmailValidation(viewModel(factory = SignUpEmailViewModelFactory(application)), it) }
                    }
                    signUpComposable(navController, Screens.SignUpPassword.route) { user, bundle ->
                        SignUpPasswordDestination(application, navController)(user, bundle)
                    }
                    signUpComposable(navController, Screens.SignUpRegisterMati.route) { user, bundle ->
                        SignUpPersonaDestination(application, navController)(user, bundle)
                    }
                    // Email and country arrive as path segments, URI-encoded by navigateTo, and a
                    // missing one becomes an empty string. On success the flow goes to login,
                    // contact opens an external intent, and back pops this entry.
                    composable(Screens.ComplianceWebView.route + "/{email}/{country}") {
                        ScreenComplianceWebView(
                            viewModel(factory = ComplianceViewModel.providerComplianceViewModelFactory(application)),
                            email = it.arguments?.getString("email").orEmpty(),
                            country = it.arguments?.getString("country").orEmpty(),
                            onSuccessComplianceSuccess = { navController.navigateToLogin() },
                            onContact = { startActivity(contactUsIntent()) },
                            onBack = { navController.popBackStack() }
                        )
                    }
                    composable(Screens.LoginScreen.route) { LoginDestination(navController, this@SplashActivity)(it) }
                    composable(Screens.RecoveryPwdEmail.route, content = recoveryPwdEmailRoute(application, navController, false))
                    // The verification email is a declared navArgument configured by its builder.
                    // The Column is there because the route's content function takes a
                    // ColumnScope, passed as this.
                    composable(
                        Screens.ForgotPasswordValidateCode.route + "/{verificationEmail}",
                        listOf(navArgument("verificationEmail", verificationEmailArgumentBuilder()))
                    ) { Column { forgotPasswordValidateCodeRoute(application, navController)(this, it) } }
                    // Token then email, in that order, must both be appended as path segments when
                    // navigating here.
                    composable(
                        Screens.ForgotPwdSetNew.route + "/{verificationToken}/{verificationEmail}",
                        listOf(
                            navArgument("verificationToken", verificationTokenArgumentBuilder()),
                            navArgument("verificationEmail", setNewVerificationEmailArgumentBuilder())
                        ),
                        content = forgotPwdSetNewRoute(navController, application)
                    )
                }
            }
        }
    }

    /**
     * A String parameter is the route's argument; a Parcelable one (the user being signed up) is
     * handed to the next screen as "NEW_USER_INFO". The dashboard is its own activity, named by
     * class so that this one needs nothing of it; the sign-in screens close behind it.
     */
    private fun NavHostController.navigateTo(params: NavigatorParams) {
        // The compliance form takes the new user's email and country as its route's arguments.
        val user = params.params
        // Handled before the general cases. Uri.encode keeps a reserved character in either value
        // from splitting the path, e.g. "a/b" becomes "a%2Fb".
        if (params.screen == Screens.ComplianceWebView && user is SignUpUser) {
            return navigate(params.screen.withArgs(Uri.encode(user.email), Uri.encode(user.country)))
        }
        // The intent carries no extras, so params.params is dropped for this screen, and no route
        // is navigated.
        if (params.screen is Screens.Dashboard) {
            startActivity(Intent().setClassName(this@SplashActivity, "com.cydatia.imhapi.dashboard.DashboardActivity"))
            finish()
            return
        }
        // Null or any other parameter type navigates to the bare route.
        when (val extra = params.params) {
            is String -> navigate(params.screen.withArgs(extra))
            is Parcelable -> {
                // The user is stored on the entry being left, before navigate runs. If there is no
                // current entry or its extras are null, nothing is stored, but the navigation
                // still happens.
                currentBackStackEntry?.extras?.putParcelable("NEW_USER_INFO", extra)
                navigate(params.screen.route)
            }
            else -> navigate(params.screen.route)
        }
    }

    companion object {
        /**
         * The splash destination's route, and the graph's start when no "startDestination" extra
         * is given.
         */
        const val SPLASH_ROUTE = "SplashScreen"
    }
}
