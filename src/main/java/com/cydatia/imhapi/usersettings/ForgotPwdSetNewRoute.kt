/*
 * Builds the content of the set-new-password destination. It reads the email and token from the
 * back stack entry's arguments. Only when both are present does it get a ResetPwdViewModel through
 * its factory and show ScreenForgotPwdSetNew; if either is missing, the destination draws nothing.
 */
package com.cydatia.imhapi.usersettings

import android.app.Application
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.forgotpwd.recovery.ScreenForgotPwdSetNew
import com.cydatia.imhapi.forgotpwd.reset.ResetPwdViewModel
import com.cydatia.imhapi.forgotpwd.reset.ResetPwdViewModelFactory

@OptIn(ExperimentalComposeUiApi::class)
internal fun forgotPwdSetNewRoute(
	navController: NavHostController,
	application: Application,
): @Composable() (AnimatedVisibilityScope.(NavBackStackEntry) -> Unit) = { backStackEntry ->
	val verificationEmail = backStackEntry.arguments?.getString("verificationEmail")
	val verificationToken = backStackEntry.arguments?.getString("verificationToken")
	if (verificationEmail != null && verificationToken != null) {
		// The factory is given the Application. viewModel returns the instance already held in the
		// owner's store for this class, if there is one.
		val factory = ResetPwdViewModelFactory(application)
		val viewModelStoreOwner = LocalViewModelStoreOwner.current
		// Throws IllegalStateException when no owner is provided, because viewModel needs a store
		// to keep the instance in.
		checkNotNull(viewModelStoreOwner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
		val resetPwdViewModel: ResetPwdViewModel =
			viewModel(ResetPwdViewModel::class.java, viewModelStoreOwner, null, factory)
		ScreenForgotPwdSetNew(
			navHostController = navController,
			viewModel = resetPwdViewModel,
			token = verificationToken,
			email = verificationEmail,
		)
	}
}
