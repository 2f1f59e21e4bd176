/*
 * Shows HapiSimpleButton in design-time previews, each wrapped in HapiTheme and given an empty
 * click lambda so nothing happens when tapped.
 */
package com.fenrinor.uikit.button.preview

import androidx.compose.runtime.Composable
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.style.HapiTheme

@PreviewComplex
@Composable
private fun ButtonPreview() {
    HapiTheme {
        HapiSimpleButton(onClick = {}, text = "Test")
    }
}

@PreviewComplex
@Composable
private fun ButtonDisabledPreview() {
    HapiTheme {
        // Same button with enabled = false, to preview its disabled state.
        HapiSimpleButton(onClick = {}, text = "Test", enabled = false)
    }
}
