/*
 * Shows a continue button that asks the TickerDetailViewModel for the market status, then shows an
 * error dialog whenever the collected status says the market is closed. The click and the dialog
 * are linked only through the view model's marketStatusClosed flow, which recomposition reads.
 */
package com.cydatia.imhapi.detail.stock.widget.buyshare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier

import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.button.HapiSimpleButton
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.detail.R
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo
import com.cydatia.imhapi.detail.stock.uistate.MarketStatusUiState
import com.cydatia.imhapi.detail.stock.viewmodel.TickerDetailViewModel

@ExperimentalComposeUiApi
@Composable
fun BuyOrSellConfirmTransactionWidget(
    modifier: Modifier = Modifier,
    tickerDetailViewModel: TickerDetailViewModel,
    stockOptionWithoutFormat: Double,
    buyingPower: Double?,
    price: Double?,
    tickerCompanyName: String?,
    tickerCompany: String?,
    estimatedCost: Double?,
    operationDetailListener: (CreateOrderInfo) -> Unit
) {
    // Until the flow emits, the checks below read the default MarketStatusUiState(), so the first
    // frame depends on that class's defaults rather than on a real status.
    val marketClosedUiState = tickerDetailViewModel.marketStatusClosed.rememberFlowWithLifecycle().collectAsState(
        initial = MarketStatusUiState()
    )
    // The click only starts the status request; its result comes back through the collected flow,
    // not through this callback.
    HapiSimpleButton(onClick = {
        tickerDetailViewModel.marketStatus()
    }, modifier, text = lokaliseResource("general_text_continueb"))
    if (!marketClosedUiState.value.isClosed && !marketClosedUiState.value.isLoading) {
        LaunchedEffect(Unit) {
        }
    }
    // The dialog stays in the composition only while isClosed is true, so it leaves once the flow
    // emits a state that is not closed.
    if (marketClosedUiState.value.isClosed) {
        HapiDialog(
            HapiDialogModel(
                HapiDialogContentModel(
                    resourceId = R.drawable.ic_dialog_error,
                    titleId = "trading_text_marketMessage",
                    buttonTitleId = listOf("trading_text_marketButton")
                ),
                HapiDialogModel.HapiDialogType.MIDDLE,
                HapiDialogModel.HapiDialogResourceType.IMAGE,
                1
            )
        )
    }
}
