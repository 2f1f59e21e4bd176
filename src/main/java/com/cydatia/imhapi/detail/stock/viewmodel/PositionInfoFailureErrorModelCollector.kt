package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.PositionInfoDetailUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class PositionInfoFailureErrorModelCollector(
    private val viewModel: TickerDetailViewModel
): FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        (value as? UIState.FailureErrorModel)?.also {
            val message = it.errorMessage
            // On failure loading ends and the error message is shown; the ticker and cost fields
            // are not set.
            viewModel._positionDetailState.value = PositionInfoDetailUiState(
                isLoading = false,
                error = message.message
            )
        }
    }
}
