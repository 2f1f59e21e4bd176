/*
 * Renders the third referrals description block as a lazy list item, with title and subtitle taken
 * from the referrals_home_third localisation keys.
 */
package com.cydatia.imhapi.referrals.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.referrals.ui.widget.ReferralsDescriptionWidget

@Composable
fun LazyItemScope.DashboardReferralsThirdDescriptionItem() {
    // Padding is 30dp on all three sides, matching the second item, whereas the header and first
    // item use 40dp on top.
    ReferralsDescriptionWidget(
        modifier = Modifier.padding(start = 30.dp, top = 30.dp, end = 30.dp),
        title = lokaliseResource("referrals_home_third_title"),
        subTitle = lokaliseResource("referrals_home_third_subtitle")
    )
}
