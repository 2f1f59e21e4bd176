/*
 * Renders the localised watch list title with an add icon, loading the title text by key through
 * lokaliseResource. A shimmer placeholder covers the title while the watch list is loading. A tap
 * goes to a SearchWatchListClickListener built from the view model and the search listener.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.home.R
import com.cydatia.imhapi.home.screen.widget.title.TitleWidget
import com.cydatia.imhapi.home.uistate.WatchListUiState
import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel

internal class WatchListTitleContent(
    private val watchListState: State<WatchListUiState>,
    private val homeDashboardViewModel: HomeDashboardViewModel,
    private val viewSearchListener: () -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Nothing here ties the clickable modifier to isLoading, so the click handler is attached
        // whether or not the placeholder is showing. A new listener object is created on each
        // recomposition.
        TitleWidget(
            modifier = Modifier
                .placeholder(
                    visible = watchListState.value.isLoading,
                    highlight = PlaceholderHighlight.shimmer(),
                )
                .clickable(
                    onClick = SearchWatchListClickListener(
                        homeDashboardViewModel,
                        viewSearchListener
                    )
                ),
            title = lokaliseResource("home_text_watchlist"),
            titleIcon = R.drawable.ic_add_more_to_watch_list
        )
    }
}
