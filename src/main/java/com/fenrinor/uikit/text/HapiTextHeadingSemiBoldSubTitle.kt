/*
 * Renders an optional string as one Material Text: centred, in the theme's brandSecondary colour
 * and the bodySemiBoldL style by default, with each parameter passed through to Text.
 */
package com.fenrinor.uikit.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodySemiBoldL

@Composable
fun HapiTextHeadingSemiBoldSubTitle(
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    color: Color = HapiTheme.colors.brandSecondary,
    style: TextStyle = bodySemiBoldL,
    maxLines: Int = 3,
    text: String? = null,
    overflow: TextOverflow = TextOverflow.Visible,
) {

    // The string is wrapped in an AnnotatedString with no spans, so it draws as plain text, and
    // null becomes empty. Overflow defaults to Visible, so text past maxLines is not cut with an
    // ellipsis.
    Text(
        text = AnnotatedString(text ?: ""),
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}
