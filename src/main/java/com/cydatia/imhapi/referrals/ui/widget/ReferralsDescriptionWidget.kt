/*
 * Lays out a start-aligned, full-width column with a bold heading-style title above a
 * regular-weight subtitle.
 */
package com.cydatia.imhapi.referrals.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.fenrinor.uikit.color.darkViolet3Hapi
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.style.headingBold4
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextRegular

/**
 * Both strings are non-null and shown as given. The caller's modifier reaches only the column, not
 * the two texts.
 */
@Composable
fun ReferralsDescriptionWidget(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No maxLines is set for the title here, unlike the subtitle below.
        HapiTextHeadingBoldTitle(
            textAlign = TextAlign.Start,
            style = headingBold4,
            color = darkViolet3Hapi,
            text = title
        )
        // The subtitle is limited to four lines. How text beyond the fourth line is cut is left to
        // HapiTextRegular.
        HapiTextRegular(
            textAlign = TextAlign.Start,
            style = bodyRegularL,
            maxLines = 4,
            text = subTitle
        )
    }
}
