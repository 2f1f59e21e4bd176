/*
 * Draws one dashboard banner from a BannerModel. It localises the banner's title and description,
 * and gives the widget a click handler that tracks the banner and forwards its deeplink.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.runtime.Composable

import com.fenrinor.uikit.widget.banner.BannerWidget
import com.fenrinor.uikit.widget.banner.model.BannerModel
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel

@Composable
fun DashboardBannerItem(
    homeDashboardViewModel: HomeDashboardViewModel,
    settingsOptionListener: (String) -> Unit,
    it: BannerModel
) {
    BannerWidget(
        bannerImage = it.imageBanner,
        title = lokaliseResource(it.title),
        description = lokaliseResource(it.description),
        DashboardBannerClickListener(
            homeDashboardViewModel, it, settingsOptionListener
        )
    )
}
