/*
 * Maps a successful ticker-stats result onto the view model's stats state, copying the open, high,
 * low, volume and 52-week range values and ending the loading indicator; other states are ignored
 * here.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.StatsDetailUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.TickerStatsDetailQuery
import kotlinx.coroutines.flow.FlowCollector

internal class StatsSuccessCollector(private val viewModel: TickerDetailViewModel) : FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        when (value) {
            is UIState.Success<*> -> {
                // Expects the success payload to be a TickerStatsDetail; any other payload throws
                // ClassCastException.
                val result = value.data as TickerStatsDetailQuery.TickerStatsDetail
                // A new state replaces the old one, so an error set by StatsFailureCollector
                // returns to its default.
                viewModel._tickerStats.value = StatsDetailUiState(
                    open = result.open,
                    high = result.high,
                    volume = result.volume,
                    low = result.low,
                    wk52High = result.wk52High,
                    wk52Low = result.wk52Low,
                    isLoading = false
                )
            }
            else -> {
                // do nothing
            }
        }
    }
}
