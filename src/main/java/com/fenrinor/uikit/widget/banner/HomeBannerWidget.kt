/*
 * Draws a flat, fixed-size card that shows a drawable image on the left and a title with a
 * description stacked to its right. A tap anywhere on the card calls the given listener, which
 * does nothing by default.
 */
package com.fenrinor.uikit.widget.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingBold4
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextRegular

/***
 * A Banner Widget, used on presentation as banner
 * @property bannerImage resource id for image
 * @property title title string
 * @property description description string
 * @property bannerClickListener on banner click listener
 */
@Composable
fun BannerWidget(
    bannerImage: Int,
    title: String,
    description: String,
    bannerClickListener: () -> Unit = {}
) {
    // The card is always 350 by 155 dp. The click handler sits on the card's modifier, so the
    // image and the text share a single tap target. With zero elevation, only the theme's banner
    // colour sets the card apart from its background.
    Card(
        modifier = Modifier
            .width(350.dp)
            .height(155.dp)
            .clickable(onClick = bannerClickListener),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = HapiTheme.colors.bannerColor,
        elevation = 0.dp
    ) {
        // The image and the text column are centred vertically within the 155 dp height.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the image as decorative for accessibility services.
            // bannerImage must be a drawable resource id.
            Image(
                painter = painterResource(id = bannerImage),
                contentDescription = null,
                modifier = Modifier.size(100.dp)
            )
            // The side padding leaves the text at most 350 − 100 − 32 = 218 dp of width.
            Column(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is limited to three lines.
                HapiTextHeadingBoldTitle(
                    style = headingBold4, maxLines = 3,
                    textAlign = TextAlign.Start, text = title
                )
                // The description is limited to four lines and sits directly under the title, with
                // no gap between them.
                HapiTextRegular(
                    textAlign = TextAlign.Start, maxLines = 4, text = description
                )
            }
        }
    }
}
