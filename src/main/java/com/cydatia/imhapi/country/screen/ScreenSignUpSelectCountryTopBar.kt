/*
 * Shows the shared app top bar for the select-country step, with its back arrow calling the
 * caller's onBackPressed.
 */
package com.cydatia.imhapi.country.screen

import androidx.compose.runtime.Composable
import com.fenrinor.uikit.topbar.HapiTopAppBar

/**
 * Top bar of the select-country screen; back returns to the entry below, whether sign-up was
 * opened from the walkthrough or from the login screen (isFromLogin).
 */
@Composable
internal fun ScreenSignUpSelectCountryTopBar(isFromLogin: String, onBackPressed: () -> Unit) {
    HapiTopAppBar(onBackPressed = onBackPressed)
}
