/*
 * When the stats flow reports a failure, replaces the view model's stats state with one that stops
 * loading and carries the error's message; other states are ignored.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.StatsDetailUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class StatsFailureCollector(private val viewModel: TickerDetailViewModel) : FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        when (value) {
            is UIState.FailureErrorModel -> {
                // Fields not passed keep StatsDetailUiState defaults, so earlier stats values are
                // not kept beside the error.
                viewModel._tickerStats.value = StatsDetailUiState(
                    isLoading = false,
                    error = value.errorMessage.message
                )
            }
            else -> {
                // do nothing
            }
        }
    }
}
