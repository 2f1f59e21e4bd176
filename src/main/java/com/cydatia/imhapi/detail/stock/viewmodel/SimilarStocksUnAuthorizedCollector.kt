/*
 * On an unauthorized result from the similar-stocks flow, asks the view model's app navigator to
 * open the login screen; all other states are ignored.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds fresh login-screen NavigatorParams each time the navigator invokes it.
 */
private val SimilarStocksLoginNavigation: () -> NavigatorParams = { NavigatorParams(Screens.LoginScreen) }

internal class SimilarStocksUnAuthorizedCollector(private val viewModel: TickerDetailViewModel) : FlowCollector<UIState<*>> {

    override suspend fun emit(value: UIState<*>) {
        when (value) {
            is UIState.UnAuthorized -> viewModel.appNavigator.setNavigatorEffect(SimilarStocksLoginNavigation)
            else -> {
                // do nothing
            }
        }
    }
}
