/*
 * Renders one ticker price row of a lazy list, followed by a divider. It works like the position
 * row but passes no share count, and its click callback is an OpenStockDetailAction built from the
 * item, the view model and the listener.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.row.RowWatchListWidget
import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel
import com.cydatia.imhapi.network.TickersPriceQuery

class DashboardHomeTickerPriceItem(
    private val items: List<Any?>,
    private val homeDashboardViewModel: HomeDashboardViewModel,
    private val detailStockListener: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Only a TickersPriceQuery.TickersPrice may sit at this index; anything else, including
        // null, fails the cast.
        val item = items[index] as TickersPriceQuery.TickersPrice
        RowWatchListWidget(
            ticker = item.ticker,
            price = item.price,
            priceChange = item.priceChange,
            priceChangePercent = item.pricePercentage,
            paddingValues = PaddingValues(start = 30.dp, end = 30.dp),
            stockClickListener = OpenStockDetailAction(
                item,
                homeDashboardViewModel,
                detailStockListener
            )
        )
        // The divider uses the same spacing as the row: 30dp at the sides and 8dp at the top and
        // bottom.
        HapiDivider(
            padding = PaddingValues(
                start = 30.dp,
                end = 30.dp,
                top = 8.dp,
                bottom = 8.dp
            )
        )
    }
}
