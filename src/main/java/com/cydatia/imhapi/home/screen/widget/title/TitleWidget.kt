/*
 * Renders a title through HapiTextTitleWithBottomLine inside a full-width ConstraintLayout, with
 * an optional drawable resource passed straight through as its image.
 */
package com.cydatia.imhapi.home.screen.widget.title

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenrinor.uikit.text.HapiTextTitleWithBottomLine

@Composable
fun TitleWidget(
    modifier: Modifier = Modifier,
    title: String,
    marginTop: Dp = 30.dp,
    @DrawableRes titleIcon: Int? = null
) {
    // The layout's fixed 44dp top padding adds to marginTop, so with the defaults the title starts
    // 44 + 30 = 74dp below the layout's top edge.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 44.dp, bottom = 24.dp),
    ) {
        HapiTextTitleWithBottomLine(
            modifier = Modifier.constrainAs(createRef()) {
                // marginTop is measured from the padded top of the parent.
                top.linkTo(parent.top, margin = marginTop)
                // Linking both horizontal edges to the parent centres the title horizontally.
                linkTo(start = parent.start, end = parent.end)
            },
            textModifier = Modifier.padding(start = 10.dp),
            lineModifier = Modifier.padding(end = 10.dp),
            text = title,
            paddingValues = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp),
            hapiImageRes = titleIcon
        )
    }
}
