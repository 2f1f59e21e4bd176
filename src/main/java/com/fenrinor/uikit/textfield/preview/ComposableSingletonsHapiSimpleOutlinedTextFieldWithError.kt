/*
 * Holds fixed composable lambdas that call HapiSimpleOutlinedTextFieldWithError with sample
 * arguments, for use as preview content.
 */
package com.fenrinor.uikit.textfield.preview

import androidx.compose.runtime.Composable
import com.fenrinor.uikit.textfield.HapiSimpleOutlinedTextFieldWithError

internal object ComposableSingletonsHapiSimpleOutlinedTextFieldWithError {
  @JvmField
  val plainField: @Composable () -> Unit = {
    HapiSimpleOutlinedTextFieldWithError("prueba", false, "")
  }

  /**
   * Differs from plainField only in its first and third arguments.
   */
  @JvmField
  val fieldWithErrorText: @Composable () -> Unit = {
    HapiSimpleOutlinedTextFieldWithError("Error", false, "Error message")
  }
}
