/*
 * Stores one composable lambda that calls HapiSimpleOutlinedTextField with "Label"; BasicExample
 * passes it to HapiTheme as content.
 */
package com.fenrinor.uikit.textfield.preview

import androidx.compose.runtime.Composable
import com.fenrinor.uikit.textfield.HapiSimpleOutlinedTextField

internal object ComposableSingletonsPreviewHapiSimpleOutlinedTextField {
  @JvmField
  val labelledField: @Composable () -> Unit = {
    HapiSimpleOutlinedTextField("Label")
  }
}
