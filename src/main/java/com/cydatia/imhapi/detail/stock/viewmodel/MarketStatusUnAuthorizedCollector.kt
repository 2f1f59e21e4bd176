/*
 * Sends the user to the login screen when the market-status flow reports an unauthorized state;
 * every other state leaves navigation untouched.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class MarketStatusUnAuthorizedCollector(
   private val viewModel: TickerDetailViewModel
): FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        if(value is UIState.UnAuthorized) {
            viewModel.appNavigator.setNavigatorEffect(MarketStatusLoginParams)
        }
    }
}
