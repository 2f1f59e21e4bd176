/*
 * Supplies the innermost content, which renders the activity's UserSettings with its Application.
 */
package com.cydatia.imhapi.usersettings

import androidx.compose.runtime.Composable

internal fun onCreateContent(activity: UserSettingsActivity): @Composable() (() -> Unit) = {
	val application = activity.application
	activity.UserSettings(application = application)
}
