/*
 * Handles only the error-model failure from the about-detail flow and writes it into the view
 * model's about state; any other state is ignored.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.AboutDetailUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class AboutFailureErrorModelCollector(
    private val viewModel: TickerDetailViewModel
): FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        (value as? UIState.FailureErrorModel)?.also {
            // A fresh state replaces the old one, so fields from an earlier success are cleared.
            viewModel._aboutDetailState.value = AboutDetailUiState(
                isLoading = false,
                error = it.errorMessage.message
            )
        }
    }
}
