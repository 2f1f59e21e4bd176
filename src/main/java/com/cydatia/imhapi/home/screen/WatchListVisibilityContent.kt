/*
 * Shows or hides the watch list title with an animation driven by the isVisibility flag of the
 * watch list state. The same state, view model and search listener are forwarded to the title
 * content.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cydatia.imhapi.home.uistate.WatchListUiState
import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel

internal class WatchListVisibilityContent(
    private val watchListState: State<WatchListUiState>,
    private val homeDashboardViewModel: HomeDashboardViewModel,
    private val viewSearchListener: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        AnimatedVisibility(
            visible = watchListState.value.isVisibility,
            content = {
                with(
                    WatchListTitleContent(
                        watchListState = watchListState,
                        homeDashboardViewModel = homeDashboardViewModel,
                        viewSearchListener = viewSearchListener
                    )
                ) {
                    // Loading is handled inside the title as a placeholder, so a list that is
                    // visible but still loading still shows the title area.
                    Content()
                }
            }
        )
    }
}
