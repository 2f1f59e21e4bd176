/*
 * Renders a full-width, tappable option row with a 40dp image, a title, a description of up to two
 * lines and a trailing arrow icon. The click handler sits on the outer ConstraintLayout, so a tap
 * anywhere in the row invokes the listener. The icon and text share one Row, and the arrow is laid
 * out against that Row rather than against the text itself.
 */
package com.fenrinor.uikit.row

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenrinor.uikit.R
import com.fenrinor.uikit.color.darkViolet3Hapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumM
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle

@Composable
fun RowSelectWidget(
    modifier: Modifier = Modifier,
    optionSelectTitle: String,
    optionSelectDescription: String,
    optionSelectIcon: Int,
    optionSelectListener: (() -> Unit)
) {
    ConstraintLayout(modifier = modifier
        .clickable {
            optionSelectListener.invoke()
        }
        .fillMaxWidth()) {

        // One reference covers the image-and-text row, the other the arrow whose vertical position
        // depends on that row.
        val (bankingOptionDetail, seeMoreIcon) = createRefs()

        Row(
            modifier = Modifier.constrainAs(bankingOptionDetail) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image is decorative, so its content description is null, and optionSelectIcon
            // must be a valid drawable resource id for painterResource to load.
            Image(
                modifier = Modifier.size(40.dp),
                painter = painterResource(id = optionSelectIcon), contentDescription = null
            )
            Column(
                modifier = Modifier.padding(start = 11.8.dp, end = 11.8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HapiTextHeadingSemiBoldSubTitle(
                    textAlign = TextAlign.Start,
                    color = darkViolet3Hapi,
                    text = optionSelectTitle
                )
                // The two-line cap plus the 10dp bottom padding bound the row's height, so the row
                // is at most 40dp or the text block's height plus 10dp, whichever is taller.
                HapiTextHeadingMediumSubTitle(
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(bottom = 10.dp),
                    text = optionSelectDescription,
                    maxLines = 2,
                    style = bodyMediumM,
                )
            }
        }

        // Arrow sits at the end, vertically centred on the content row
        Icon(
            modifier = Modifier
                .constrainAs(seeMoreIcon) {
                    // Pinning to the parent's end puts the arrow at the far edge of the full-width
                    // layout, mirrored in right-to-left locales.
                    end.linkTo(parent.end)
                    // With both edges linked, a 60dp row and a 24dp arrow leave 18dp above and
                    // below.
                    top.linkTo(bankingOptionDetail.top)
                    bottom.linkTo(bankingOptionDetail.bottom)
                },
            painter = painterResource(id = R.drawable.ic_see_more),
            contentDescription = null,
            tint = HapiTheme.colors.textPrimary
        )
    }
}
