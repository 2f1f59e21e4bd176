/*
 * Draws the watch-list banner carousel as an AutoScrollingLazyRow over the fixed
 * BannerModel.BANNERS_LIST. Its item content is a DashboardHomeBannerContent that holds the view
 * model and the settings option listener. The row fills the width and is overlaid by a shimmer
 * placeholder while the watch-list state reports loading.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.list.AutoScrollingLazyRow
import com.fenrinor.uikit.widget.banner.model.BannerModel
import com.cydatia.imhapi.home.uistate.WatchListUiState
import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel

class DashboardHomeWatchListBanner(
    private val watchListState: State<WatchListUiState>,
    private val homeDashboardViewModel: HomeDashboardViewModel,
    private val settingsOptionListener: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The banners come from a constant list, not from watchListState; the state only drives
        // the loading placeholder, and it is read again on each recomposition.
        AutoScrollingLazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 52.dp, end = 20.dp, bottom = 20.dp)
                .placeholder(
                    visible = watchListState.value.isLoading,
                    highlight = PlaceholderHighlight.shimmer(),
                ), list = BannerModel.BANNERS_LIST,
            itemContent = DashboardHomeBannerContent(
                homeDashboardViewModel,
                settingsOptionListener
            ),
        )
    }
}
