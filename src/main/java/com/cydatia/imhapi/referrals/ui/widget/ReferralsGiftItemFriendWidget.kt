/*
 * Shows one referred friend as a gift entry, stacking a violet date line, a localised heading
 * built from the friend's email and a divider in a left-aligned column.
 */
package com.cydatia.imhapi.referrals.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.referralsdata.model.Friend

@Composable
fun ReferralsGiftItemFriendWidget(friend: Friend) {

    // The 30dp start and end padding applies to the whole column, so the text and the divider
    // share the same margins.
    Column(
        modifier = Modifier
            .padding(start = 30.dp, end = 30.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        HapiTextRegular(
            text = friend.createdAtFormat(),
            color = violet2Hapi
        )
        // orEmpty turns a null email into an empty string, so the lookup still gets its one
        // argument instead of failing on null.
        HapiTextHeadingSemiBoldSubTitle(
            text = lokaliseResource(
                "referrals_my_gifts_gift_item_android",
                friend.email.orEmpty()
            )
        )
        // 16dp above and below separates this entry from the content around it.
        HapiDivider(
            padding = PaddingValues(
                top = 16.dp,
                bottom = 16.dp
            )
        )
    }
}
