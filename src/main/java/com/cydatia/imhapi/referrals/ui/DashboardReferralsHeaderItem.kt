/*
 * Places the referrals header widget as a lazy list item, padded 30dp at start and end and 40dp on
 * top, like the first description item.
 */
package com.cydatia.imhapi.referrals.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydatia.imhapi.referrals.ui.widget.ReferralsHeaderWidget

@Composable
fun LazyItemScope.DashboardReferralsHeaderItem() {
    ReferralsHeaderWidget(modifier = Modifier.padding(start = 30.dp, top = 40.dp, end = 30.dp))
}
