/*
 * Draws a bottom navigation bar from a list of destinations and keeps the selected position as
 * local Compose state; tapping an item only changes that index, and the resulting recomposition
 * shows the tapped item's active icon and violet content color.
 */
package com.cydatia.imhapi.home.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.color.VioletHapi
import com.fenrinor.uikit.color.WhiteHapi
import com.cydatia.imhapi.home.screen.navitem.DashboardNavigationItems

@Composable
fun DashboardBottomNavigationWidget(
    navigationItems: List<DashboardNavigationItems>
) {
    // Starts at 0, so the first item is highlighted. remember keeps the index across
    // recompositions, but the index resets when this composable leaves composition.
    var selectedIndex by remember { mutableStateOf(0) }
    BottomNavigation(
        backgroundColor = WhiteHapi,
        elevation = 20.dp
    ) {
        // Selection is matched by list position rather than route, so reordering the list changes
        // which destination appears selected.
        navigationItems.forEachIndexed { index, it ->
            BottomNavigationItem(
                selected = selectedIndex == index,
                onClick = { selectedIndex = index },
                icon = {
                    Image(
                        painterResource(
                            id = if (selectedIndex == index)
                                it.selectedIcon
                            else
                                it.icon
                        ),
                        null
                    )
                },
                selectedContentColor = VioletHapi
            )
        }
    }
}
