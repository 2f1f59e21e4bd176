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
