/*
 * Registers the user settings destinations: one bottom sheet for validating a code, and animated
 * screens for settings, languages, recovery email, setting a new password and login. Each screen's
 * content comes from a route builder that is given the application, controller or activity it
 * needs. dirty is passed only to the settings route.
 */
package com.cydatia.imhapi.usersettings

import android.app.Application
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.cydatia.imhapi.core.navigation.Screens

@OptIn(ExperimentalMaterialNavigationApi::class)
internal fun NavGraphBuilder.userSettingsNavGraph(
	application: Application,
	navController: NavHostController,
	activity: UserSettingsActivity,
	dirty: Int,
) {
	// Callers must append the email as a path segment after the route, and the placeholder name
	// must match the argument declared below.
	bottomSheet(
		route = Screens.ForgotPasswordValidateCode.route + "/{verificationEmail}",
		arguments = listOf(navArgument(
			name = "verificationEmail",
			builder = verificationEmailArgumentBuilder(),
		)),
		content = forgotPasswordValidateCodeRoute(application, navController),
	)
	composable(
		route = Screens.UserSettings.route,
		content = userSettingsRoute(navController, application, activity, dirty),
	)
	composable(
		route = Screens.Languages.route,
		content = languagesRoute(navController, application, activity),
	)
	composable(
		route = Screens.RecoveryPwdEmail.route,
		content = recoveryPwdEmailRoute(application, navController),
	)
	// The token comes before the email in the path, so callers must append them in that order.
	composable(
		route = Screens.ForgotPwdSetNew.route + "/{verificationToken}/{verificationEmail}",
		arguments = listOf(
			navArgument(
				name = "verificationToken",
				builder = verificationTokenArgumentBuilder(),
			),
			navArgument(
				name = "verificationEmail",
				builder = setNewVerificationEmailArgumentBuilder(),
			)
		),
		content = forgotPwdSetNewRoute(navController, application),
	)
	// The new password's "Log in" leads here: the launcher's login screen, started as log out does.
	composable(
		route = Screens.LoginScreen.route,
		content = loginRoute(activity),
	)
}
