/*
 * Writes the similar-stocks failure states into the view model: an error-model failure carries its
 * message, while a plain failure only raises the error flag.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.SimilarStockUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class SimilarStocksFailureCollector(
    private val viewModel: TickerDetailViewModel
): FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        // If an error-model failure also matches Failure<*>, the first branch wins because when
        // takes the first match, so it shows a message instead of the flag.
        when (value) {
            is UIState.FailureErrorModel -> viewModel._similarStocks.value =
                SimilarStockUiState(
                    isLoading = false,
                    isRefreshing = false,
                    error = value.errorMessage.message
                )
            // Matches UIState.Failure as well; the error flag is set and loading is cleared.
            is UIState.Failure<*> -> viewModel._similarStocks.value = SimilarStockUiState(
                isError = true,
                isLoading = false
            )
            else -> {
                // do nothing
            }
        }
    }
}
