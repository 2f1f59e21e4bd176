/*
 * Turns a position into a no-argument click callback that tracks the asset-detail event, then
 * opens the detail for that position's ticker.
 */
package com.cydatia.imhapi.home.screen

import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel
import com.cydatia.imhapi.homedata.model.PositionsResponse

class DashboardHomeDetailClick(
    private val item: PositionsResponse,
    private val homeDashboardViewModel: HomeDashboardViewModel,
    private val detailStockListener: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // With a null ticker nothing runs; otherwise the tracking call always happens before the
        // listener.
        item.ticker?.let {
            homeDashboardViewModel.trackEventOpenAssetDetailFromMyAssets(it)
            detailStockListener.invoke(it)
        }
    }
}
