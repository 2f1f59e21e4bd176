package com.cydatia.imhapi.dashboard.screen.extensions

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

/**
 * Switches tabs without growing the back stack: each tab's stack is saved on leave and restored on
 * return.
 */
fun NavHostController.changeTab(screen: String) {
    navigate(screen) {
        popUpTo(graph.findStartDestination().id) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
    }
}

/** The same switch called as changeTab(navController, route), as the dashboard's tabs do. */
@JvmName("changeTabOf")
fun changeTab(navController: NavHostController, destinationRoute: String) = navController.changeTab(destinationRoute)
