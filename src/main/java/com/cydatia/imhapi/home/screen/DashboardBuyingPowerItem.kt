/*
 * Buying-power item for the dashboard lazy list. It reads the current buying-power state and gives
 * the widget a click handler that tracks a banking event before running the banking callback.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.cydatia.imhapi.home.screen.widget.buyingpower.BuyingPowerWidget
import com.cydatia.imhapi.home.uistate.BuyingPowerUiState
import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel

@Composable
fun LazyItemScope.DashboardBuyingPowerItem(
    buyingPowerState: State<BuyingPowerUiState>,
    homeDashboardViewModel: HomeDashboardViewModel,
    bankingOptionListener: () -> Unit
) {
    BuyingPowerWidget(
        buyingPowerState = buyingPowerState.value,
        DashboardBankingClickListener(
            homeDashboardViewModel = homeDashboardViewModel,
            bankingOptionListener = bankingOptionListener
        )
    )
}
