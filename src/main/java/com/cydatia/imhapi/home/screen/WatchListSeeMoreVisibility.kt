/*
 * Wraps the see-more widget in an animated visibility tied to the size of the watch list in the
 * shared state. The view model and listener are passed through unchanged to the content.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydatia.imhapi.home.uistate.WatchListUiState
import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel

internal class WatchListSeeMoreVisibility(
    private val watchListState: State<WatchListUiState>,
    private val homeDashboardViewModel: HomeDashboardViewModel,
    private val viewWatchListListener: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // With exactly 10 entries the condition is false and the widget stays hidden. An 11th
        // entry animates it in, and dropping back to 10 animates it out.
        AnimatedVisibility(
            // "See more" appears only once the watch list holds more than 10 entries
            visible = watchListState.value.watchList.size > 10,
            content = {
                with(
                    WatchListSeeMoreContent(
                        homeDashboardViewModel = homeDashboardViewModel,
                        viewWatchListListener = viewWatchListListener
                    )
                ) {
                    Content()
                }
            }
        )
    }
}
