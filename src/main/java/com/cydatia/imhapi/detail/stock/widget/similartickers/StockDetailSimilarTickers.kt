/*
 * Shows a "similar stocks" section for a stock detail screen. It reads the view model's
 * similar-stocks state, hides the whole section when that state reports an error, and shimmers it
 * while loading. Otherwise each ticker price appears in a horizontal row that snaps as it scrolls.
 * A launched effect keyed on the symbol asks the view model to load the data.
 */
package com.cydatia.imhapi.detail.stock.widget.similartickers

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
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
import com.fenrinor.uikit.text.HapiTextTitleWithBottomLine
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.detail.stock.viewmodel.TickerDetailViewModel
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior

@OptIn(ExperimentalSnapperApi::class)
@Composable
fun StockDetailSimilarTicker(
    symbol: String,
    tickerDetailViewModel: TickerDetailViewModel,
    similarTickerListener: (String?) -> Unit
) {
    // The same list state drives both the row and the snapper fling behavior, so a fling settles
    // on an item boundary.
    val lazyState = rememberLazyListState()
    // Each new value the view model emits recomposes the section.
    val uiState by tickerDetailViewModel.similarStocksDetailState.collectAsState()

    AnimatedVisibility(!uiState.isError) {
        // The placeholder covers the whole column, so the title and the row shimmer together while
        // isLoading is true.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 52.dp)
                .placeholder(uiState.isLoading, highlight = PlaceholderHighlight.shimmer()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HapiTextTitleWithBottomLine(
                text = lokaliseResource("home_text_similarStock"),
                modifier = Modifier.padding(start = 10.dp),
                paddingValues = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp)
            )

            LazyRow(
                modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                state = lazyState,
                contentPadding = PaddingValues(
                    top = 20.dp,
                    end = 20.dp
                ),
                flingBehavior = rememberSnapperFlingBehavior(lazyState)
            ) {

                // An empty tickersPrice leaves only the title visible. Each item has its own
                // trailing 10 dp spacer, on top of the row's 20 dp end content padding.
                items(uiState.tickersPrice) {
                    SimilarStockRow(it) {
                        similarTickerListener(it.ticker)
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                }
            }
        }
    }

    // The key is symbol, so the load runs when this enters composition and again only when symbol
    // changes, not on every recomposition.
    LaunchedEffect(symbol) {
        tickerDetailViewModel.similarStocks(symbol)
    }
}
