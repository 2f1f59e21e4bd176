/*
 * Shows a string cut to minimizedMaxLines lines with a localized show-more link, and switches to
 * the full string with a show-less link when tapped. Each layout pass stores its TextLayoutResult
 * in state, which restarts the LaunchedEffect, and the effect rebuilds annotatedText from
 * isExpanded and the overflow. A tap flips isExpanded, which changes maxLines and forces a new
 * layout and rebuild, while animateContentSize animates the height change.
 */
package com.fenrinor.uikit.text

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularM
import com.fenrinor.uikit.style.bodySpanLightRegularL
import com.fenrinor.uikit.style.linkSpanBodyMediumL
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

@Composable
fun HapiExpandedText(
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    color: Color = HapiTheme.colors.textPrimary,
    style: TextStyle = bodyRegularM,
    minimizedMaxLines: Int = 5,
    text: String = "",
) {
    val showLess = lokaliseResource(key = "show_less")
    val showMore = lokaliseResource(key = "show_more")

    // Flipped only by tapping; it picks the maxLines limit and which link the effect appends.
    var isExpanded by remember { mutableStateOf(false) }
    // Set to true only once collapsed text overflows, so short text that fits is never tappable;
    // nothing here sets it back to false.
    var isClickable by remember { mutableStateOf(false) }

    // Seeded from text and reset whenever text changes.
    var annotatedText by remember(text) { mutableStateOf(AnnotatedString(text)) }

    // Replaced on every onTextLayout call; each new value restarts the effect below.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    LaunchedEffect(layoutResult) {
        layoutResult?.let {
            if (isExpanded) {
                val annotatedTextBuilder = buildAnnotatedString {
                    withStyle(bodySpanLightRegularL.copy(color = color)) {
                        append(text)
                    }
                    withStyle(style = linkSpanBodyMediumL) {
                        append(" ")
                        append(showLess)
                    }
                }

                annotatedText = annotatedTextBuilder
            } else if (!isExpanded && it.hasVisualOverflow) {
                // Offset just past the last visible line, so minimizedMaxLines must be at least 1.
                // For example, if the fifth line ends at 240 and showMore has 9 characters, the
                // kept text is the first 231 characters with trailing spaces and periods trimmed.
                val lineEndIndex = it.getLineEnd(minimizedMaxLines - 1)

                // Cut the visible text to leave room for the "show more" link
                val adjustedText = text
                    .substring(startIndex = 0, endIndex = lineEndIndex)
                    .dropLast(showMore.length)
                    .trimEnd { char -> char == ' ' || char == '.' }

                val annotatedTextBuilder = buildAnnotatedString {
                    withStyle(bodySpanLightRegularL.copy(color = color)) {
                        append(adjustedText)
                    }
                    withStyle(style = linkSpanBodyMediumL) {
                        append(" ")
                        append(showMore)
                    }
                }

                annotatedText = annotatedTextBuilder
                isClickable = true
            }
        }
    }

    // The whole text is the click target, not just the link span.
    Text(
        text = annotatedText,
        modifier = modifier
            .clickable(
                enabled = isClickable,
                onClick = {
                    isExpanded = isExpanded.not()
                },
            )
            .animateContentSize(),
        textAlign = textAlign,
        color = color,
        maxLines = if (isExpanded) Int.MAX_VALUE else minimizedMaxLines,
        onTextLayout = { layoutResult = it },
        style = style,
    )
}
