/*
 * Renders one unclaimed gift row for a referrals gift list. The left side shows the creation date
 * and a localised gift label. The right side shows a localised claim prompt with a right-arrow
 * icon, and a divider sits below both. The whole column is clickable and passes each tap to the
 * caller's listener; the function keeps no state of its own.
 */
package com.cydatia.imhapi.referrals.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.R

/**
 * createdAt is displayed as given, with no date formatting here, while giftName is only shown
 * through the localised gift-item string it is inserted into.
 */
@Composable
fun ReferralsGiftItemUnClaimedWidget(
    createdAt :String,
    giftName :String,
    unClaimedListener: () -> Unit
) {

    Column(
        modifier = Modifier
            .padding(start = 30.dp, end = 30.dp)
            .clickable(
                onClick = unClaimedListener
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Column() {
                HapiTextRegular(
                    color = violet2Hapi,
                    text = createdAt
                )

                HapiTextHeadingSemiBoldSubTitle(
                    text = lokaliseResource("referrals_my_gifts_gift_item_android",giftName)
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                HapiTextHeadingSemiBoldSubTitle(
                    modifier = Modifier.padding(end = 13.5.dp),
                    color = violet2Hapi,
                    text = lokaliseResource("referrals_my_gifts_claim_reward_button")
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_right_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = violet2Hapi
                )
            }
        }

        // The divider is inside the clickable column, so its 16dp top and bottom padding also
        // respond to taps.
        HapiDivider(
            padding = PaddingValues(top = 16.dp, bottom = 16.dp)
        )
    }
}
