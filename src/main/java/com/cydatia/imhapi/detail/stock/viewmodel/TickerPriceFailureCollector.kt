/*
 * When the ticker price flow reports a failure, replaces the view model's price state with one
 * that stops loading and carries the error's message; other states are ignored.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.PriceDetailUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class TickerPriceFailureCollector(private val viewModel: TickerDetailViewModel) : FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        when (value) {
            is UIState.FailureErrorModel -> {
                // Unset fields take PriceDetailUiState defaults, so earlier prices are not kept
                // beside the error.
                viewModel._tickerPriceState.value = PriceDetailUiState(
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
