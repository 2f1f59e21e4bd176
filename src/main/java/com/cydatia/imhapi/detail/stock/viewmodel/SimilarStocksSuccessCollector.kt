/*
 * Turns a successful similar-stocks result into the view model's similar-stocks state, replacing
 * it with the loaded list and both loading flags cleared; every other UIState passes through
 * untouched.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.SimilarStockUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.TickersPriceQuery
import kotlinx.coroutines.flow.FlowCollector

internal class SimilarStocksSuccessCollector(private val viewModel: TickerDetailViewModel) : FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        // The cast checks only that data is a List at runtime; element types are not checked
        // there.
        when (value) {
            is UIState.Success<*> -> viewModel._similarStocks.value =
                SimilarStockUiState(
                    tickersPrice = value.data as List<TickersPriceQuery.TickersPrice>,
                    isLoading = false,
                    isRefreshing = false
                )
            else -> {
                // do nothing
            }
        }
    }
}
