/*
 * Sends the user to the login screen through the view model's app navigator when the stats flow
 * emits an unauthorized state; other states have no effect.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class StatsUnAuthorizedCollector(private val viewModel: TickerDetailViewModel) : FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        when (value) {
            is UIState.UnAuthorized -> viewModel.appNavigator.setNavigatorEffect(StatsLoginNavigation)
            else -> {
                // do nothing
            }
        }
    }
}
