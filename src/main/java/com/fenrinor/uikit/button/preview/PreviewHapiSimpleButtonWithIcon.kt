/*
 * Shows HapiSimpleButtonWithIcon in design-time previews, enabled and disabled, each wrapped in
 * HapiTheme with an empty click lambda.
 */
package com.fenrinor.uikit.button.preview

import androidx.compose.runtime.Composable
import com.fenrinor.uikit.button.HapiSimpleButtonWithIcon
import com.fenrinor.uikit.style.HapiTheme

@PreviewComplex
@Composable
private fun ButtonIconPreview() {
    HapiTheme {
        // Only onClick and text are passed, so any other parameters keep their defaults.
        HapiSimpleButtonWithIcon(onClick = {}, text = "Icon")
    }
}

@PreviewComplex
@Composable
private fun ButtonIconDisabledPreview() {
    HapiTheme {
        HapiSimpleButtonWithIcon(onClick = {}, text = "Icon", enabled = false)
    }
}
