package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.PriceDetailUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.TickerPriceDetailQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles only UIState.Success for price detail and ignores every other state.
 */
internal class TickerPriceSuccessCollector(private val viewModel: TickerDetailViewModel) : FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        when (value) {
            is UIState.Success<*> -> {
                // Throws ClassCastException if the Success data is not a TickerPrice.
                val result = value.data as TickerPriceDetailQuery.TickerPrice
                // The extended-hours change is shown as a percentage, so it takes the query's
                // percentage; fields not set here keep defaults, clearing any earlier error message.
                viewModel._tickerPriceState.value = PriceDetailUiState(
                    afterHoursPrice = result.afterHoursPrice,
                    afterHoursChange = result.afterHoursPercentage,
                    preHoursPrice = result.preHoursPrice,
                    preHoursChange = result.preHoursPercentage,
                    price = result.price,
                    priceChange = result.priceChange,
                    pricePercentage = result.pricePercentage,
                    status = result.status,
                    isLoading = false
                )
            }
            else -> {
                // do nothing
            }
        }
    }
}
