/*
 * Updates the market-status state when the market-status flow fails with an error model; every
 * other state is ignored.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.MarketStatusUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class MarketStatusFailureErrorModelCollector(
    private val viewModel: TickerDetailViewModel
): FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        (value as? UIState.FailureErrorModel)?.also {
            val error = it.errorMessage
            // A failure is shown as a closed market with loading finished; the error message is
            // not carried into the state.
            viewModel._marketStatusIsClosed.value = MarketStatusUiState(isClosed = true, isLoading = false)
        }
    }
}
