/*
 * Outermost content layer: applies HapiTheme, dark or light by isDark, around the surface.
 */
package com.cydatia.imhapi.usersettings

import androidx.compose.runtime.Composable
import com.fenrinor.uikit.style.HapiTheme

internal fun onCreateTheme(
	isDark: Boolean,
	activity: UserSettingsActivity,
): @Composable() (() -> Unit) = {
	HapiTheme(
		darkTheme = isDark,
		content = onCreateSurface(activity),
	)
}
