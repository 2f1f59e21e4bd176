/*
 * Defines the fixed, closed set of dashboard tab entries, each pairing a navigation route string
 * with an idle and a selected drawable. Home, Search and Briefcase take their routes from
 * DashboardScreenConfiguration. Banking and Referrals use literal strings instead.
 */
package com.cydatia.imhapi.dashboard.screen.navitem

import androidx.annotation.DrawableRes
import com.cydatia.imhapi.core.navigation.DashboardScreenConfiguration
import com.cydatia.imhapi.home.R

sealed class DashboardNavigationItems(
    val route: String,
    @DrawableRes val icon: Int,
    @DrawableRes val selectedIcon: Int,
) {
    object DashboardHome : DashboardNavigationItems(
        route = DashboardScreenConfiguration.Home.route,
        icon = R.drawable.ic_dashboard_home,
        selectedIcon = R.drawable.ic_dashboard_home_active
    )

    /**
     * This literal route is not tied to DashboardScreenConfiguration, so renaming the destination
     * elsewhere will not update it.
     */
    object DashboardBanking : DashboardNavigationItems(
        route = "Banking",
        icon = R.drawable.ic_dashboard_banking,
        selectedIcon = R.drawable.ic_dashboard_banking_active
    )

    object DashboardSearch : DashboardNavigationItems(
        route = DashboardScreenConfiguration.Search.route,
        icon = R.drawable.ic_dashboard_search,
        selectedIcon = R.drawable.ic_dashboard_search_active
    )

    object DashboardReferrals : DashboardNavigationItems(
        route = "Referrals",
        icon = R.drawable.ic_dashboard_referrals,
        selectedIcon = R.drawable.ic_dashboard_referrals_active
    )

    /**
     * Its name follows its icons, but its route is the Portfolio screen's.
     */
    object DashboardBriefcase : DashboardNavigationItems(
        route = DashboardScreenConfiguration.Portfolio.route,
        icon = R.drawable.ic_dashboard_briefcase,
        selectedIcon = R.drawable.ic_dashboard_briefcase_active
    )
}
