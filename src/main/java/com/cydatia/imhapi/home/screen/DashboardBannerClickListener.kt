/*
 * Click handler for one banner that reports the banner's event name and type to the dashboard view
 * model, then passes the banner's deeplink to the settings callback.
 */
package com.cydatia.imhapi.home.screen

import com.fenrinor.uikit.widget.banner.model.BannerModel
import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel

class DashboardBannerClickListener(
    private val homeDashboardViewModel: HomeDashboardViewModel,
    private val it: BannerModel,
    private val settingsOptionListener: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        homeDashboardViewModel.trackEventOptionsClick(
            eventName = it.bannerEvent,
            type = it.bannerType
        )
        settingsOptionListener(it.bannerDeeplink)
    }
}
