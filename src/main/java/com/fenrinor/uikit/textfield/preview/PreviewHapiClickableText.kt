package com.fenrinor.uikit.textfield.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenrinor.uikit.style.HapiTheme

/**
 * Composable that allow show a single Clickable Text using Annotated String
 */
@Preview
@Composable
fun ExampleHapiClickableText() {
  // Themed so the clickable text picks up the app styling in the preview.
  HapiTheme(content =
  ComposableSingletonsPreviewHapiClickableText.clickableText
  )
}
