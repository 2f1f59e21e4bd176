/*
 * Renders the text for localisation key referrals_success_to_clipboard as a white semi-bold
 * subtitle, taking no parameters.
 */
package com.cydatia.imhapi.referrals.ui

import androidx.compose.runtime.Composable
import com.fenrinor.uikit.color.whiteHapi
import com.fenrinor.uikit.text.HapiTextHeadingSemiBoldSubTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource

@Composable
fun DashboardReferralsClipboardMessage() {
    HapiTextHeadingSemiBoldSubTitle(
        color = whiteHapi,
        text = lokaliseResource("referrals_success_to_clipboard")
    )
}
