/*
 * Each object is a singleton holding one fixed route string, so a when over this sealed class can
 * be exhaustive, and a new tab needs a new object here.
 */
package com.cydatia.imhapi.core.navigation

/**
 * The dashboard's own routes: the NavHost's start (Dashboard) and its bottom-bar tabs.
 */
sealed class DashboardScreenConfiguration(val route: String) {
    object Dashboard : DashboardScreenConfiguration("Dashboard")
    object Home : DashboardScreenConfiguration("Home")
    object Search : DashboardScreenConfiguration("Search")
    object Portfolio : DashboardScreenConfiguration("Portfolio")
    object Banking : DashboardScreenConfiguration("Banking")
    object Referrals : DashboardScreenConfiguration("Referrals")
}
