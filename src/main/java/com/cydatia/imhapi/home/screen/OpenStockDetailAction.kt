package com.cydatia.imhapi.home.screen

import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel
import com.cydatia.imhapi.network.TickersPriceQuery

/**
 * Open detail stock action; does nothing when the item has no ticker.
 */
internal class OpenStockDetailAction(
    private val item: TickersPriceQuery.TickersPrice,
    private val homeDashboardViewModel: HomeDashboardViewModel,
    private val detailStockListener: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // A null ticker skips both tracking and navigation.
        item.ticker?.let { ticker ->
            homeDashboardViewModel.trackEventOpenAssetDetail(ticker)
            // Tracking runs before the listener, so the event is recorded even if the listener
            // navigates away.
            detailStockListener(ticker)
        }
    }
}
