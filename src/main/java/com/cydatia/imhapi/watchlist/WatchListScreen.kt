/*
 * Renders a stock watch list from the view model's state flow, which is wrapped by
 * rememberFlowWithLifecycle and collected as Compose state. A top bar with a back action and a
 * localised title sits above a lazy list of rows, each followed by a divider, and the list is
 * covered by a shimmer placeholder while the state reports loading. On first composition the
 * screen asks the view model to load the watch list. Tapping a row with a ticker logs an analytics
 * event and then hands the ticker to the navigation callback.
 */
package com.cydatia.imhapi.watchlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.row.RowWatchListWidget
import com.fenrinor.uikit.text.HapiTextTitleWithBottomLine
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.watchlist.uistate.WatchListUiState
import com.cydatia.imhapi.watchlist.viewmodel.WatchListViewModel

@Composable
fun WatchListScreen(
    watchListViewModel: WatchListViewModel,
    viewDetailStockListener: (String) -> Unit,
    onBackPressed: () -> Unit
) {
    val lifecycleAwareState = watchListViewModel.watchListState.rememberFlowWithLifecycle()
    // The empty initial state lets the first frame render before the flow emits, so the list
    // starts with zero rows.
    val state by lifecycleAwareState.collectAsState(initial = WatchListUiState.empty)
    Scaffold(
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HapiTopAppBar(onBackPressed = onBackPressed)
                HapiTextTitleWithBottomLine(
                    modifier = Modifier.padding(top = 16.dp),
                    text = lokaliseResource("home_text_watchlist"),
                    paddingValues = PaddingValues(
                        start = 13.dp, top = 16.dp, end = 13.dp
                    )
                )
            }
        },
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(top = 16.dp)
                    .placeholder(
                        visible = state.isLoading,
                        highlight = PlaceholderHighlight.shimmer(),
                    )
            ) {
                // Read once per list composition so that count and indexed access in the item
                // lambda use the same snapshot.
                val watchList = state.watchList
                // A null key keys items by position, so if the list is reordered, row state
                // follows the index rather than the ticker.
                items(
                    count = watchList.size,
                    key = null
                ) { index ->
                    val price = watchList[index]
                    RowWatchListWidget(
                        ticker = price.ticker,
                        price = price.price,
                        priceChange = price.priceChange,
                        priceChangePercent = price.pricePercentage,
                        stockClickListener = {
                            price.ticker?.let {
                                // Runs only when the ticker is non-null, so rows without a ticker
                                // ignore taps, and the event is logged before navigation.
                                watchListViewModel.trackEvent("WATCHLIST_OPEN_ASSET_DETAIL")
                                viewDetailStockListener.invoke(it)
                            }
                        },
                    )
                    // A divider follows every row, including the last.
                    HapiDivider(
                        padding = PaddingValues(
                            vertical = 8.dp,
                            horizontal = 16.dp,
                        )
                    )
                }
            }
        }
    )
    // The Unit key starts the effect once when the screen enters composition, not on
    // recomposition; the load is requested after the first frame has already drawn the empty
    // state.
    LaunchedEffect(Unit) {
        watchListViewModel.getWatchListDetail()
    }
}
