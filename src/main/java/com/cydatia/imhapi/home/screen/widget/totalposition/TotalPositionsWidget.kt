/*
 * Draws one row showing the total change as a currency amount and a percentage, with a rise or
 * fall icon in front of the text. The text is colored by the sign of the amount. The row appears
 * and disappears with an animation. While loading, a shimmer covers the text.
 */
package com.cydatia.imhapi.home.screen.widget.totalposition

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.color.greenHapi
import com.fenrinor.uikit.color.redHapi
import com.fenrinor.uikit.style.numbers20BoldSpanStyle
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatPercentage
import com.cydatia.imhapi.home.R

@ExperimentalAnimationApi
@Composable
fun TotalPositionsWidget(
    totalChange: Double,
    totalChangePercentage: Double,
    isLoading: Boolean,
    isVisible: Boolean = true,
) {

    // Only a strictly positive totalChange is green, so 0.0 is drawn in redHapi.
    val isPositive = totalChange > 0
    val color = if (isPositive) greenHapi else redHapi
    // The icon follows the percentage's sign instead, and zero counts as a rise.
    val icon = if (totalChangePercentage >= 0) {
        R.drawable.ic_stock_value_rise
    } else R.drawable.ic_stock_value_low

    // When isVisible changes, the row animates in or out rather than appearing or vanishing at
    // once.
    AnimatedVisibility(visible = isVisible) {
        Row(
            modifier = Modifier.padding(start = 24.dp, top = 5.dp, end = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val annotatedText = buildAnnotatedString {
                withStyle(style = numbers20BoldSpanStyle) {
                    // The id "iconPercentage" must match the key in inlineContent below, or the
                    // icon does not render. "[icon]" is the alternate text for that slot.
                    appendInlineContent("iconPercentage", "[icon]")
                    append("${formatCurrency(totalChange)} (${formatPercentage(totalChangePercentage)})")
                }
            }
            // The placeholder reserves a 31sp square centred on the text line. Because it is sized
            // in sp, the icon scales with the user's font size.
            val inlineContent = mapOf(
                "iconPercentage" to InlineTextContent(
                    Placeholder(
                        width = 31.sp,
                        height = 31.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                    )
                ) {
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        alignment = Alignment.BottomCenter
                    )
                }
            )
            // The shimmer placeholder covers the text only while isLoading is true. The values are
            // still formatted and laid out underneath it.
            Text(
                text = annotatedText,
                modifier = Modifier.placeholder(isLoading, highlight = PlaceholderHighlight.shimmer()),
                color = color,
                textAlign = TextAlign.Start,
                inlineContent = inlineContent
            )
        }
    }
}
