/*
 * Holds a stored composable lambda that renders HapiSimpleOutlinedTextField with "Label".
 */
package com.fenrinor.uikit.textfield

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHapiSimpleOutlinedTextFieldKt {
  internal var labelledField: @Composable () -> Unit = {
    HapiSimpleOutlinedTextField("Label")
  }
}
