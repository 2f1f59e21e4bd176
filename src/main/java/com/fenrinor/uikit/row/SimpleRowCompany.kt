/*
 * Renders one tappable company row: a 32 dp image from companyIconUrl, the name and acronym
 * stacked beside it, a see-more icon at the right edge and a divider beneath. Because the
 * clickable modifier sits on the outer ConstraintLayout, a tap anywhere in the row calls
 * onItemSelect.
 */
package com.fenrinor.uikit.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenrinor.uikit.R
import com.fenrinor.uikit.image.HapiImage
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle
import com.fenrinor.uikit.text.HapiTextRegular

@Composable
fun SimpleRowCompany(
    companyName: String? = "",
    companyIconUrl: String,
    companyAcronym: String,
    onItemSelect: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onItemSelect)
    ) {
        // Each child depends on an earlier one: the text column follows the image, and both the
        // icon and the divider follow the text column.
        val (image, detail, icon, divider) = createRefs()
        HapiImage(
            modifier = Modifier
                .constrainAs(image) {
                    start.linkTo(parent.start)
                }
                .size(32.dp),
            companyIconUrl
        )

        Column(
            modifier = Modifier
                .constrainAs(detail) {
                    // Linking both top and bottom to the image centres the text column vertically
                    // on the 32 dp image.
                    start.linkTo(image.end)
                    top.linkTo(image.top)
                    bottom.linkTo(image.bottom)
                }
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Limited to 80% of the column width and two lines, so a long name wraps once and is
            // then cut with an ellipsis.
            HapiTextHeadingSemiBoldSubTitle(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .padding(top = 13.dp),
                textAlign = TextAlign.Start,
                text = companyName,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            HapiTextRegular(
                modifier = Modifier
                    .padding(top = 2.dp),
                textAlign = TextAlign.End,
                text = companyAcronym,
            )
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_see_more),
            contentDescription = null,
            modifier = Modifier.constrainAs(icon) {
                // Centred vertically on the text column rather than on the image.
                end.linkTo(parent.end)
                top.linkTo(detail.top)
                bottom.linkTo(detail.bottom)
            },
            tint = HapiTheme.colors.textPrimary
        )
        Divider(
            modifier = Modifier
                .constrainAs(divider) {
                    // Only the top edge is constrained. Padding comes after constrainAs, so the 1
                    // dp line gets 16 dp of space above and below it, about 33 dp in all.
                    top.linkTo(detail.bottom)
                }
                .padding(top = 16.dp, bottom = 16.dp),
            color = HapiTheme.colors.dividerColor,
            thickness = 1.dp
        )
    }
}
