/*
 * Maps a successful about-detail query result into the view model's about state, which the screen
 * reads. States other than success are ignored here; failures and unauthorized results are handled
 * by the sibling about collectors.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.detail.stock.uistate.AboutDetailUiState
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.TickerAboutDetailQuery
import kotlinx.coroutines.flow.FlowCollector

internal class AboutSuccessCollector(
    private val viewModel: TickerDetailViewModel
): FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        (value as? UIState.Success<*>)?.also {
            // Precondition: success data on this flow must be a TickerAboutDetail, because this
            // cast is unchecked and throws ClassCastException for any other payload.
            val data = it.data as TickerAboutDetailQuery.TickerAboutDetail

            // Every field is copied from the query result and loading is cleared; error is
            // not set here.
            viewModel._aboutDetailState.value = AboutDetailUiState(
                ceo = data.ceo,
                description = data.description,
                employees = data.employees,
                industry = data.industry,
                isFractionalAvailable = data.isFractionalAvailable,
                isCrypto = data.isCrypto,
                sector = data.sector,
                web = data.web,
                name = data.name,
                availableActions = data.availableActions,
                isLoading = false
            )
        }
    }
}
