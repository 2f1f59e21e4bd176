/*
 * Wraps the settings content in a full-size Surface filled with the theme's background colour. The
 * colour is read inside the lambda, so it must run under HapiTheme.
 */
package com.cydatia.imhapi.usersettings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenrinor.uikit.style.HapiTheme

internal fun onCreateSurface(activity: UserSettingsActivity): @Composable() (() -> Unit) = {
    val backgroundColor = HapiTheme.colors.uiBackground
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = backgroundColor,
        content = onCreateContent(activity),
    )
}
