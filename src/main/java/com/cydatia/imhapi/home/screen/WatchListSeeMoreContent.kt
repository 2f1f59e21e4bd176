/*
 * Draws the see-more widget, whose click runs a ViewMoreWatchListAction holding the view model and
 * the listener passed in here.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.cydatia.imhapi.home.screen.widget.seemore.SeeMoreWidget
import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel

internal class WatchListSeeMoreContent(
    private val homeDashboardViewModel: HomeDashboardViewModel,
    private val viewWatchListListener: () -> Unit,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // A new action object is built on each recomposition, and it holds only these two
        // references.
        SeeMoreWidget(
            onClick = ViewMoreWatchListAction(
                homeDashboardViewModel = homeDashboardViewModel,
                viewWatchListListener = viewWatchListListener
            )
        )
    }
}
