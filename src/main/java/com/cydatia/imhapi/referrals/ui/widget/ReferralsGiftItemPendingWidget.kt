/*
 * Renders one pending referral gift as a full-width entry with no state of its own. The left
 * column shows the formatted creation date above a localised title built from the gift's name. The
 * right side shows a grey localised pending label followed by a small arrow. A divider then closes
 * the entry.
 */
package com.cydatia.imhapi.referrals.ui.widget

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

import com.fenrinor.uikit.color.gray3Hapi
import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.referralsdata.model.Pending

@Composable
internal fun ReferralsGiftItemPendingWidget(pending: Pending) {
    // Alignment.Start is passed by position, which makes it the column's horizontalAlignment
    // argument.
    Column(
        Modifier
            .padding(start = 30.dp, end = 30.dp)
            .fillMaxWidth(), verticalArrangement = Arrangement.Top, Alignment.Start
    ) {
        // SpaceBetween puts the date and title column at the start edge and the pending label with
        // its arrow at the end edge.
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                HapiTextRegular(color = violet2Hapi, text = pending.createdAtFormat())
                // orEmpty passes a null name to the localised template as empty text instead of
                // null.
                HapiTextHeadingSemiBoldSubTitle(
                    text = lokaliseResource(
                        "referrals_my_gifts_gift_item_android",
                        pending.name.orEmpty()
                    )
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                HapiTextHeadingSemiBoldSubTitle(
                    text = lokaliseResource("referrals_my_gifts_pending_button"),
                    modifier = Modifier.padding(end = 13.5.dp),
                    color = gray3Hapi
                )
                // A null contentDescription marks the arrow as decorative, so accessibility
                // services skip it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_right_arrow),
                    contentDescription = null,
                    tint = gray3Hapi,
                    modifier = Modifier.size(12.dp)
                )
            }
        }
        // The divider sits inside the outer column, so it keeps the 30dp side padding.
        HapiDivider(padding = PaddingValues(top = 16.dp, bottom = 16.dp))
    }
}
