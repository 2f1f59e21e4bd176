/*
 * Wraps Material Text with the kit's defaults: centered, a single line, the primary text color and
 * the bodyRegularM style. It also takes a text that may be null.
 */
package com.fenrinor.uikit.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularM

@Composable
fun HapiTextRegular(
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    color: Color = HapiTheme.colors.textPrimary,
    style: TextStyle = bodyRegularM,
    maxLines: Int = 1,
    text: String? = null,
) {
    // A null text is drawn as an empty string, so callers can pass optional values without
    // checking them first. With the default maxLines of 1, longer text is limited to one line.
    Text(
        text = text ?: "",
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        style = style
    )
}
