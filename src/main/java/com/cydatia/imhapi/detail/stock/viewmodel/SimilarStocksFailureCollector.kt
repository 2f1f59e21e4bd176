package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.SimilarStockUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.FlowCollector

private class SimilarStocksFailureCollector(
    private val viewModel: TickerDetailViewModel
): FlowCollector<UIState> {

    override suspend fun emit(value: UIState) {
        // Matches UIState.Failure, not FailureErrorModel; the error flag is set and loading is
        // cleared.
        if(value is UIState.Failure) {
            viewModel._similarStocks.value = SimilarStockUiState(
                error = true,
                isLoading = false
            )
        }
    }
}
