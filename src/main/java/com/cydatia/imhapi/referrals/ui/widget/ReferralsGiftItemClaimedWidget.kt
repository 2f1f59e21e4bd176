/*
 * Reads only the formatted date, name and ticker of a Claimed value. The outer column's 30 dp side
 * padding sets the row width, and the divider's top and bottom padding spaces consecutive rows.
 */
package com.cydatia.imhapi.referrals.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.color.gray3Hapi
import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.referralsdata.model.Claimed

/**
 * One claimed gift row: date and gift name on the left, the ticker it bought on the right, and a
 * divider below, laid out like the pending row.
 */
@Composable
fun ReferralsGiftItemClaimedWidget(referrals: Claimed) {
    // The third argument is passed by position as horizontalAlignment, so the row and the divider
    // start at the left edge.
    Column(
        Modifier
            .padding(start = 30.dp, end = 30.dp)
            .fillMaxWidth(), verticalArrangement = Arrangement.Top, Alignment.Start
    ) {
        // SpaceBetween puts the text column at the start and the ticker at the end, both centred
        // vertically.
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                HapiTextRegular(color = violet2Hapi, text = referrals.createdAtFormatClaimed())
                // A null name is passed into the localized text as an empty string.
                HapiTextHeadingSemiBoldSubTitle(
                    text = lokaliseResource(
                        "referrals_my_gifts_gift_item_android",
                        referrals.name.orEmpty()
                    )
                )
            }
            // Shown in gray, set apart from the violet date.
            HapiTextHeadingSemiBoldSubTitle(text = referrals.ticker, color = gray3Hapi)
        }
        HapiDivider(padding = PaddingValues(top = 16.dp, bottom = 16.dp))
    }
}
