/*
 * Renders an optional string as one Material Text styled as a bold heading: centred, in the
 * theme's primary text colour and the headingBold1 style by default. Every parameter passes
 * straight through to Text, so callers can override any default.
 */
package com.fenrinor.uikit.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingBold1

@Composable
fun HapiTextHeadingBoldTitle(
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    color: Color = HapiTheme.colors.textPrimary,
    style: TextStyle = headingBold1,
    maxLines: Int = 3,
    text: String? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {

    // A null text renders as an empty string, and text that overflows three lines by default ends
    // in an ellipsis.
    Text(
        text = text ?: "",
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}
