package com.fenrinor.uikit.textfield.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenrinor.uikit.style.HapiTheme

/**
 * Preview of a simple outlined text field with a label
 */
@Preview
@Composable
fun BasicExample() {
  // Wrapped in the theme so the field renders with the app styles.
  HapiTheme(content =
  ComposableSingletonsPreviewHapiSimpleOutlinedTextField.labelledField
  )
}
