/*
 * Draws a bottom navigation bar with one item per entry in the given list and highlights the item
 * whose route matches the current destination or one of its parent graphs. The current back stack
 * entry is read as Compose state, so the bar redraws after every navigation change and selection
 * always follows the controller. A click passes the item's route to changeTab on the same
 * controller. A selected item shows its selectedIcon tinted violet, and any other item shows its
 * plain icon tinted by the dark mode preference.
 */
package com.cydatia.imhapi.dashboard.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.fenrinor.uikit.color.blackHapi
import com.fenrinor.uikit.color.darkGreyVioletHapi
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.dashboard.screen.extensions.changeTab
import com.cydatia.imhapi.dashboard.screen.navitem.DashboardNavigationItems
import com.cydatia.imhapi.network.storage.HapiPreference

/**
 * Hapi
 * DashboardBottomNavigationWidget
 * The Widget that is responsible for UI of our Bottom Navigation
 */
@Composable
fun DashboardBottomNavigationWidget(
    navigationItems: List<DashboardNavigationItems>,
    navController: NavHostController
) {
    // The value is null before any destination is set, and then no item is selected.
    val navBackStackEntry = navController.currentBackStackEntryAsState().value
    val currentDestination = navBackStackEntry?.destination
    BottomNavigation(
        backgroundColor = HapiTheme.colors.uiBackground,
        elevation = 30.dp
    ) {

        // Items are drawn in list order, so the list order sets their order on the bar.
        navigationItems.forEach { item ->
            val selected = currentDestination?.hierarchy?.any { it.route == item.route } == true
            // Matching against the whole hierarchy means a destination inside a nested graph still
            // selects the item whose route names that graph.
            BottomNavigationItem(
                selected = selected,
                onClick = {
                    navController.changeTab(item.route)
                },
                icon = {
                    Image(
                        painter = painterResource(
                            if (selected)
                                item.selectedIcon
                            else
                                item.icon
                        ),
                        contentDescription = null,
                        colorFilter = if (selected)
                            ColorFilter.tint(violetHapi)
                        else if (HapiPreference(LocalContext.current).isDarkMode())
                            ColorFilter.tint(darkGreyVioletHapi)
                        else ColorFilter.tint(blackHapi)
                    )
                },
                selectedContentColor = violetHapi
            )
        }
    }
}
