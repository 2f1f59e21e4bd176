/*
 * Draws a section heading for the referrals gift list: a bold title with a divider under it,
 * stacked top-down and left-aligned in a column that adds 9dp of space below. The caller's
 * modifier, color and style all go to the title text; the default color is violetHapi and the
 * default style is headingBold6.
 */
package com.cydatia.imhapi.referrals.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.style.headingBold6
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle

@Composable
fun ReferralsListGiftSectionTitle(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = violetHapi, style: TextStyle = headingBold6,
) {

    // The column's padding starts from a fresh Modifier, so a caller's modifier can change only
    // the title, never the outer bottom spacing.
    Column(
        modifier = Modifier.padding(bottom = 9.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HapiTextHeadingBoldTitle(
            modifier = modifier,
            color = color,
            style = style,
            text = text
        )
        // The divider is inset 30dp on each side and sits 10dp below the title, with no bottom
        // padding; the column's 9dp supplies the gap after it.
        HapiDivider(
            padding = PaddingValues(
                start = 30.dp,
                top = 10.dp,
                end = 30.dp,
                bottom = 0.dp,
            )
        )
    }
}
