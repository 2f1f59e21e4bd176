package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.PositionInfoDetailUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.PositionInfoQuery
import kotlinx.coroutines.flow.FlowCollector

private class PositionInfoSuccessCollector(
    private val viewModel: TickerDetailViewModel
): FlowCollector<UIState> {

    override suspend fun emit(value: UIState) {
        (value as? UIState.Success)?.also {
            val data = it.data as PositionInfoQuery.PositionInfo
            // The equity field holds the share count, not shares times price; positionExists is
            // false here as well.
            viewModel._positionDetailState.value = PositionInfoDetailUiState(
                ticker = data.ticker,
                equity = data.shares,
                averageCost = data.avgEntry,
                positionExists = false,
                errorMessage = ""
            )
        }
    }
}
