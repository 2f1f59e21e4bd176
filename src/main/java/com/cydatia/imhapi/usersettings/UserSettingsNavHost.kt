/*
 * Produces the nav host: an AnimatedNavHost on the given controller. It starts at the user
 * settings screen and builds its graph with userSettingsNavGraph, passing on the application,
 * activity and dirty.
 */
package com.cydatia.imhapi.usersettings

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.cydatia.imhapi.core.navigation.Screens

internal fun userSettingsNavHost(
	navController: NavHostController,
	application: Application,
	activity: UserSettingsActivity,
	dirty: Int,
): @Composable() (() -> Unit) = {
	AnimatedNavHost(
		navController = navController,
		startDestination = Screens.UserSettings.route,
		builder = { userSettingsNavGraph(application, navController, activity, dirty) },
	)
}
