/*
 * Exposes the HapiColors supplied by LocalHapiColors to composable code.
 */
package com.fenrinor.uikit.style

import androidx.compose.runtime.Composable

object HapiTheme {
    val colors: HapiColors
        @Composable
        get() = LocalHapiColors.current
}
