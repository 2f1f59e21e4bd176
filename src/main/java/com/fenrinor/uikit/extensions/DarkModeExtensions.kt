/*
 * Reports dark theme when the stored app preference or the system setting asks for it.
 */
package com.fenrinor.uikit.extensions

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun isHapiInDarkTheme(): Boolean {
    val context = LocalContext.current
    val pref = context.getSharedPreferences("HAPI_PREFERENCE", Context.MODE_PRIVATE)
    // A missing key counts as false, so the system setting decides.
    return pref.getBoolean("IS_DARK_MODE", false) || isSystemInDarkTheme()
}
