/*
 * Renders the first referrals description block as a lazy list item, with title and subtitle taken
 * from the referrals_home_first localisation keys.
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
fun LazyItemScope.DashboardReferralsFirstDescriptionItem() {
    // Top padding is 40dp here but 30dp in the second and third items.
    ReferralsDescriptionWidget(
        modifier = Modifier.padding(start = 30.dp, top = 40.dp, end = 30.dp),
        title = lokaliseResource("referrals_home_first_title"),
        subTitle = lokaliseResource("referrals_home_first_subtitle")
    )
}
