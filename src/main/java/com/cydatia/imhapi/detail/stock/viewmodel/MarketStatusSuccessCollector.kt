/*
 * Turns a successful market-status query into the open-or-closed flag the detail screen reads,
 * always ending the loading state.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.MarketStatusUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.MarketStatusQuery
import kotlinx.coroutines.flow.FlowCollector

internal class MarketStatusSuccessCollector(
    private val viewModel: TickerDetailViewModel
): FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        (value as? UIState.Success<*>)?.also {
            val data = it.data as MarketStatusQuery.MarketStatus
            // Only the exact string "open" counts as open; "closed" or "Open" both give isClosed =
            // true.
            viewModel._marketStatusIsClosed.value = if (data.stockStatus != "open") {
                MarketStatusUiState(isClosed = true, isLoading = false)
            } else {
                MarketStatusUiState(isClosed = false, isLoading = false)
            }
        }
    }
}
