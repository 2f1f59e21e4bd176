/*
 * Shows the progress bar in the IDE preview at 30% fill, wrapped in HapiTheme on a white
 * background.
 */
package com.fenrinor.uikit.progressbar.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.fenrinor.uikit.progressbar.HapiLinearProgressIndicator
import com.fenrinor.uikit.style.HapiTheme

@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
private fun HapiLinearProgressIndicatorPreview() {
    HapiTheme {
        HapiLinearProgressIndicator(
            progress = 0.3f
        )
    }
}
