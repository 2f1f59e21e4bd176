/*
 * Copies a successful position-info query result into the view model's position state and ends
 * loading; other states are ignored.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.PositionInfoDetailUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.PositionInfoQuery
import kotlinx.coroutines.flow.FlowCollector

internal class PositionInfoSuccessCollector(
    private val viewModel: TickerDetailViewModel
): FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        (value as? UIState.Success<*>)?.also {
            val data = it.data as PositionInfoQuery.PositionInfo
            // This collector does not update equity; calculateEquity writes that value separately.
            viewModel._positionDetailState.value = PositionInfoDetailUiState(
                ticker = data.ticker,
                shares = data.shares,
                avgEntry = data.avgEntry,
                isLoading = false,
                error = ""
            )
        }
    }
}
