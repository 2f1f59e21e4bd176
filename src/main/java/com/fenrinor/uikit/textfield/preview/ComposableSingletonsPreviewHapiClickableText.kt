/*
 * Keeps one stored composable lambda that shows HapiClickableText filling all available space,
 * with an empty lambda, sample text and 20 dp padding.
 */
package com.fenrinor.uikit.textfield.preview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.textfield.HapiClickableText

internal object ComposableSingletonsPreviewHapiClickableText {
  @JvmField
  val clickableText: @Composable () -> Unit = {
    HapiClickableText(
      Modifier.fillMaxSize(),
      { },
      AnnotatedString("Prueba"),
      PaddingValues(20.dp)
    )
  }
}
