/*
 * Renders an AnnotatedString as tappable text that spans the available width. Padding defaults to
 * 10dp on every side, and the style defaults to the theme's secondary text colour on the
 * linkBodyMediumL style.
 */
package com.fenrinor.uikit.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.linkBodyMediumL

@Composable
fun HapiClickableText(
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
    text: AnnotatedString,
    paddingValues: PaddingValues = PaddingValues(10.dp),
    style: TextStyle = linkBodyMediumL.copy(color = HapiTheme.colors.textSecondary),
) {
    // Padding is applied after fillMaxWidth, so it sits inside the full-width area. onClick
    // receives the offset of the tapped character.
    ClickableText(
        text = text,
        modifier = modifier.fillMaxWidth().padding(paddingValues),
        style = style,
        onClick = onClick,
    )
}
