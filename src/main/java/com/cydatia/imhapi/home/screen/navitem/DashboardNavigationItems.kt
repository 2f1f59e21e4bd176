/*
 * Defines the fixed set of dashboard destinations, each pairing a route label with a normal and an
 * active drawable resource id so a bottom bar can swap icons on selection.
 */
package com.cydatia.imhapi.home.screen.navitem

import com.cydatia.imhapi.home.R

/**
 * The icon and selectedIcon fields are drawable resource ids, which the bottom navigation widget
 * passes to painterResource.
 */
sealed class DashboardNavigationItems(
    val route: String,
    val icon: Int,
    val selectedIcon: Int
) {
    object DashboardHome :
        DashboardNavigationItems("Home", R.drawable.ic_dashboard_home, R.drawable.ic_dashboard_home_active)

    object DashboardBanking :
        DashboardNavigationItems("Banking", R.drawable.ic_dashboard_banking, R.drawable.ic_dashboard_banking_active)

    object DashboardSearch :
        DashboardNavigationItems("Search", R.drawable.ic_dashboard_search, R.drawable.ic_dashboard_search_active)

    object DashboardReferrals :
        DashboardNavigationItems("Referrals", R.drawable.ic_dashboard_referrals, R.drawable.ic_dashboard_referrals_active)

    object DashboardBriefcase : DashboardNavigationItems(
        "Briefcase",
        R.drawable.ic_dashboard_briefcase,
        R.drawable.ic_dashboard_briefcase_active
    )
}
