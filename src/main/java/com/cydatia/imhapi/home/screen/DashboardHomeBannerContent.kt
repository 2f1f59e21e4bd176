package com.cydatia.imhapi.home.screen

import androidx.compose.runtime.Composable
import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel
import com.fenrinor.uikit.widget.banner.model.BannerModel

/**
 * Content of one banner in the home's auto-scrolling row.
 */
fun DashboardHomeBannerContent(
    homeDashboardViewModel: HomeDashboardViewModel,
    settingsOptionListener: (String) -> Unit
): @Composable (BannerModel) -> Unit = {
    DashboardBannerItem(homeDashboardViewModel, settingsOptionListener, it)
}
