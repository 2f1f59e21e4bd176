/*
 * Supplies the composable content for the settings graph destinations. The settings and languages
 * screens both get SettingsViewModel through settingsViewModel, scoped to the current
 * ViewModelStoreOwner, with the activity as its context. The login destination draws no screen.
 * Entering it starts the splash activity with the login route as its start destination, which
 * leaves the settings.
 */
package com.cydatia.imhapi.usersettings

import android.app.Application
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.intentToClear
import com.cydatia.imhapi.settings.SettingsViewModel
import com.cydatia.imhapi.settings.SettingsViewModelFactory
import com.cydatia.imhapi.usersettings.components.ScreenLanguages
import com.cydatia.imhapi.usersettings.components.ScreenUserSettings

/**
 * Content of the user settings destination; dirty is not read.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
internal fun userSettingsRoute(
	navController: NavHostController,
	application: Application,
	activity: UserSettingsActivity,
	dirty: Int,
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
	ScreenUserSettings(navController, settingsViewModel(application, activity), activity)
}

/**
 * Content of the languages destination.
 */
@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class)
internal fun languagesRoute(
	navController: NavHostController,
	application: Application,
	activity: UserSettingsActivity,
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
	ScreenLanguages(navController, settingsViewModel(application, activity))
}

/**
 * Restarts from the splash screen with the login route, in a new task, as log out does.
 */
internal fun loginRoute(
	activity: UserSettingsActivity,
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
	LaunchedEffect(Unit) {
		// LaunchedEffect keyed on Unit starts the activity once each time the destination enters
		// composition, not on every recomposition.
		activity.startActivity(
			intentToClear(NavigationHelper.Splash, bundleOf("startDestination" to Screens.LoginScreen.route))
		)
	}
}

/**
 * The factory gets the activity as its Context and is used only when the current owner has no
 * SettingsViewModel yet, so later callers get the first instance.
 */
@Composable
private fun settingsViewModel(application: Application, context: Context): SettingsViewModel =
	viewModel(factory = SettingsViewModelFactory(application, context))
