/*
 * Declares two IDE previews that wrap the stored text field lambdas in HapiTheme.
 */
package com.fenrinor.uikit.textfield.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenrinor.uikit.style.HapiTheme

/**
 * Composable that show a single error Simple TextField
 */
@Preview
@Composable
fun Example() {
  HapiTheme(content =
  ComposableSingletonsHapiSimpleOutlinedTextFieldWithError.plainField
  )
}

@Preview
@Composable
fun Example2() {
  // Same as Example, but passes the lambda that carries "Error message" as its third argument.
  HapiTheme(content =
  ComposableSingletonsHapiSimpleOutlinedTextFieldWithError.fieldWithErrorText
  )
}
