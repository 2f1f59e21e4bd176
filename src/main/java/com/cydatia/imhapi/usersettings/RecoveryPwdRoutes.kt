/*
 * Builds the composable content for the password recovery destinations, each as a lambda that a
 * navigation graph registers. Both screens get ForgotPwdViewModel from the current
 * ViewModelStoreOwner, so they share one instance only when the same owner provides it. The code
 * destination reads the e-mail from its back stack arguments and, when the code is valid,
 * navigates on with the token and the e-mail. The argument builders declare the string type of the
 * arguments these routes carry.
 */
package com.cydatia.imhapi.usersettings

import android.app.Application
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.forgotpwd.ForgotPwdViewModel
import com.cydatia.imhapi.forgotpwd.ForgotPwdViewModelFactory
import com.cydatia.imhapi.forgotpwd.recovery.ScreenRecoveryPasswordValidateOtp
import com.cydatia.imhapi.forgotpwd.recovery.ScreenRecoveryPwdEmail

/**
 * Content of the recovery e-mail destination. From the settings (change password) the e-mail is
 * the user's own and comes filled in; from the login screen the user types it.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
internal fun recoveryPwdEmailRoute(
	application: Application,
	navController: NavHostController,
	isChangePwd: Boolean = true,
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
	ScreenRecoveryPwdEmail(navController, forgotPwdViewModel(application), isChangePwd = isChangePwd)
}

/**
 * Content of the code destination: the code sent to "verificationEmail" is typed here, and a valid
 * one leads to the new-password destination with the token it returns.
 */
internal fun forgotPasswordValidateCodeRoute(
	application: Application,
	navController: NavHostController,
): @Composable ColumnScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
	val verificationEmail = backStackEntry.arguments?.getString("verificationEmail")
	if (verificationEmail != null) {
		// Reached only when the argument is present; without it the destination renders nothing.
		// On success the new-password route gets the token first and the e-mail second, the
		// reverse of the listener's parameters.
		ScreenRecoveryPasswordValidateOtp(
			viewModel = forgotPwdViewModel(application),
			email = verificationEmail,
			setNewPasswordNavigationListener = { email, token ->
				navController.navigate(Screens.ForgotPwdSetNew.withArgs(token, email))
			}
		)
	}
}

/**
 * Resolves the view model from whatever owner the composition provides at this point, which
 * decides how long it lives and who shares it.
 */
@Composable
private fun forgotPwdViewModel(application: Application): ForgotPwdViewModel {
	val viewModelStoreOwner = LocalViewModelStoreOwner.current
	// Fails at once with a clear message when no owner is provided, instead of failing later
	// inside viewModel.
	checkNotNull(viewModelStoreOwner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
	// The factory is used only when the owner holds no ForgotPwdViewModel yet; the null key
	// selects the default key for the class.
	return viewModel(ForgotPwdViewModel::class.java, viewModelStoreOwner, null, ForgotPwdViewModelFactory(application))
}

/**
 * Declares only a string type; no default is given and the argument is not marked nullable.
 */
internal fun verificationEmailArgumentBuilder(): NavArgumentBuilder.() -> Unit = { type = NavType.StringType }

/**
 * The same string declaration, for the token argument.
 */
internal fun verificationTokenArgumentBuilder(): NavArgumentBuilder.() -> Unit = { type = NavType.StringType }

/**
 * The same string declaration, for the e-mail of the new-password step.
 */
internal fun setNewVerificationEmailArgumentBuilder(): NavArgumentBuilder.() -> Unit = { type = NavType.StringType }
