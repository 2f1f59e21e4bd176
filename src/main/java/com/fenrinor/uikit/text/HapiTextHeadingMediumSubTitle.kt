/*
 * Renders an optional string as one Material Text: centred, in the theme's primary text colour and
 * the bodyMediumL style by default, with each parameter passed straight to Text.
 */
package com.fenrinor.uikit.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumL

@Composable
fun HapiTextHeadingMediumSubTitle(
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    color: Color = HapiTheme.colors.textPrimary,
    style: TextStyle = bodyMediumL,
    maxLines: Int = 3,
    text: String? = null,
) {

    // A null text shows as empty. No overflow is passed, so Text's own default overflow applies
    // past maxLines, three unless overridden.
    Text(
        text = text ?: "",
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        style = style,
    )
}
