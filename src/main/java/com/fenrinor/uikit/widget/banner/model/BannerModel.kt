/*
 * Describes a home banner and holds the fixed list of banners. Each entry pairs a drawable with a
 * title and description key, a dashboard route as its deeplink, and an event name and type string.
 */
package com.fenrinor.uikit.widget.banner.model

import com.fenrinor.uikit.R
import com.cydatia.imhapi.core.navigation.DashboardScreenConfiguration

data class BannerModel(
    val imageBanner: Int,
    val title: String,
    val description: String,
    val bannerDeeplink: String,
    val bannerEvent: String,
    val bannerType: String,
) {
    companion object {
        /**
         * Both entries share the same event name, so bannerType is what tells them apart. Callers
         * get the banners in this order.
         */
        val BANNERS_LIST = listOf(
            BannerModel(
                imageBanner = R.drawable.ic_banner_crypto,
                title = "banner_text_cryptoTitle",
                description = "banner_text_cryptoSubtitle",
                bannerDeeplink = DashboardScreenConfiguration.Search.route,
                bannerEvent = "HOME_BANNER_SELECTION",
                bannerType = "CRYPTO_BANNER"
            ),
            BannerModel(
                imageBanner = R.drawable.ic_banner_instant_cash,
                title = "banner_text_bankingTitle",
                description = "banner_text_bankingMessage",
                bannerDeeplink = DashboardScreenConfiguration.Banking.route,
                bannerEvent = "HOME_BANNER_SELECTION",
                bannerType = "INSTANT_CASH_BANNER"
            )
        )
    }
}
