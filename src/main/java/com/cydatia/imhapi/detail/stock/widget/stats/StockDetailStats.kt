/*
 * Renders a statistics section for one stock symbol. It collects the view model's tickerStats
 * state, shows a shimmer placeholder over the whole column while that state reports loading, and
 * adds one labelled row for each statistic that is not null. A LaunchedEffect keyed on the symbol
 * asks the view model to load the stats, and the updated state then flows back through the
 * collected value to recompose the rows.
 */
package com.cydatia.imhapi.detail.stock.widget.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.row.SimpleRowStock
import com.fenrinor.uikit.text.HapiTextTitleWithBottomLine
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatVolume
import com.cydatia.imhapi.detail.stock.viewmodel.TickerDetailViewModel

@Composable
fun StockDetailStats(
    symbol: String,
    tickerDetailViewModel: TickerDetailViewModel,
) {
    // Reading result.value below subscribes this composable, so each new emission recomposes the
    // column with the latest stats.
    val result = tickerDetailViewModel.tickerStats.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 52.dp)
            .placeholder(result.value.isLoading, highlight = PlaceholderHighlight.shimmer()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HapiTextTitleWithBottomLine(
            text = lokaliseResource("home_text_statistics"),
            paddingValues = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 0.dp),
            modifier = Modifier
                .padding(start = 10.dp)
        )
        // Rows appear in a fixed order, and each is skipped when its value is null, so a partly
        // filled result shows only the known fields.
        result.value.open?.let {
            SimpleRowStock(
                title = lokaliseResource("stats_text_open"),
                value = formatCurrency(it),
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp)
            )
        }
        result.value.high?.let {
            SimpleRowStock(
                title = lokaliseResource("stats_text_high"),
                value = formatCurrency(it),
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp)
            )
        }
        result.value.low?.let {
            SimpleRowStock(
                title = lokaliseResource("stats_text_low"),
                value = formatCurrency(it),
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp)
            )
        }
        result.value.wk52High?.let {
            SimpleRowStock(
                title = lokaliseResource("stats_text_wkhigh"),
                value = formatCurrency(it),
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp)
            )
        }
        result.value.wk52Low?.let {
            SimpleRowStock(
                title = lokaliseResource("stats_text_wklow"),
                value = formatCurrency(it),
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp)
            )
        }
        // Volume goes through formatVolume instead of the currency formatter used by the five
        // price rows above.
        result.value.volume?.let {
            SimpleRowStock(
                title = lokaliseResource("stats_text_volume"),
                value = formatVolume(it),
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp)
            )
        }
    }

    // The effect runs after the first composition and again only when symbol changes, which
    // cancels the previous run. Recompositions caused by new stats do not relaunch it, so loading
    // does not repeat itself.
    LaunchedEffect(symbol) {
        tickerDetailViewModel.stats(symbol)
    }
}
