/*
 * Renders a confirmation screen for a buy order and sends the order when the user confirms. Order
 * details from CreateOrderInfo are laid out as rows, formatted according to BuyStockConfiguration.
 * On confirm, the screen shows a loading overlay, logs an analytics event and asks
 * TickerOrderViewModel to create the order. Results return two ways: the collected
 * createOrderResultState drives failure analytics, and navigation effects switch on the
 * createOrderError flag, which shows an error dialog and clears the loading overlay.
 */
package com.cydatia.imhapi.detail.stock.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.alerts.progress.LoadingProgressWidget
import com.fenrinor.uikit.row.SimpleRowStock
import com.fenrinor.uikit.stock.CompanyStockDetailWidget
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.numbers16Medium
import com.fenrinor.uikit.style.numbers16SemiBold
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.core.analytics.AnalyticsTrackerViewModel
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorEffect
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatShares
import com.cydatia.imhapi.core.strings.toUrlImage
import com.cydatia.imhapi.core.strings.tradingFormatQuantity
import com.cydatia.imhapi.detail.R
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo
import com.cydatia.imhapi.detail.stock.type.BuyStockConfiguration
import com.cydatia.imhapi.detail.stock.type.QuantityType
import com.cydatia.imhapi.detail.stock.uistate.TickerCreateOrderUiState
import com.cydatia.imhapi.detail.stock.viewmodel.TickerOrderViewModel
import com.cydatia.imhapi.detail.stock.widget.buyshare.BuySharesConfirmationWidget

/**
 * Takes the view models from the caller, so order creation and tracking happen in instances it
 * does not own. createOrderInfo supplies the values shown and submitted, configuration decides how
 * they are labelled and formatted, and onBackPressedCallback is wired only to the top bar's back
 * action.
 */
@ExperimentalComposeUiApi
@Composable
fun BuySharesConfirmationScreen(
    tickerCreateOrderViewModel: TickerOrderViewModel,
    analyticsTrackerViewModel: AnalyticsTrackerViewModel,
    configuration: BuyStockConfiguration,
    createOrderInfo: CreateOrderInfo,
    onBackPressedCallback: () -> Unit
) {

    // Collected with lifecycle awareness and starts at TickerCreateOrderUiState.empty until the
    // view model emits, so the isError check below sees a non-error state on first composition.
    val createOrderState by tickerCreateOrderViewModel.createOrderResultState
        .rememberFlowWithLifecycle()
        .collectAsState(initial = TickerCreateOrderUiState.empty)

    // Set to true when the user confirms. Within this function it is set back to false only when
    // the error dialog is shown, so the overlay stays up on any other outcome.
    var isLoading by remember {
        mutableStateOf(false)
    }
    // Turned on by the CreateOrderErrorDialog navigation effect and off by the dialog's button. It
    // is remembered so the dialog survives recomposition until dismissed.
    var createOrderError by remember {
        mutableStateOf(false)
    }

    Scaffold(
        backgroundColor = HapiTheme.colors.uiBackground,
        topBar = {
            HapiTopAppBar(onBackPressed = onBackPressedCallback)
        },
        content = { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .padding(innerPadding)
            ) {
                // Company header. The logo URL is built from the ticker and is null when there is
                // no ticker, and the subtitle is a localised key taken from configuration.
                item {
                    CompanyStockDetailWidget(
                        companyUrl = createOrderInfo.tickerCompany?.toUrlImage(),
                        companyNameStock = createOrderInfo.tickerCompanyName,
                        stockTypeName = lokaliseResource(key = configuration.buyStocksTitle)
                    )
                }

                item {
                    BorderDivider()
                }
                item(content = ComposableSingletonsBuySharesConfirmationScreenKt.operationDetailsHeader)

                // Detail rows are stacked in a single Column inside one lazy item, so they scroll
                // as a block.
                item {
                    Column(
                        modifier = Modifier.padding(start = 30.dp, end = 30.dp, top = (16.1).dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        SimpleRowStock(
                            title = lokaliseResource(configuration.buyStockOperationDetailTitleAmount),
                            value = when (configuration.quantityType) {
                                QuantityType.DOLLARS -> {
                                    createOrderInfo.shares.formatCurrency(0)
                                }
                                else -> {
                                    createOrderInfo.shares.formatShares()
                                }
                            },
                            subtitleStyle = numbers16SemiBold,
                            titleColor = HapiTheme.colors.textPrimary,
                            subtitleColor = HapiTheme.colors.textPrimary
                        )
                        SimpleRowStock(
                            title = lokaliseResource(key = "trading_text_marketPrice"),
                            value = createOrderInfo.currentPrice?.formatCurrency(),
                            subtitleStyle = numbers16SemiBold,
                            titleColor = HapiTheme.colors.textPrimary,
                            subtitleColor = HapiTheme.colors.textPrimary
                        )
                        SimpleRowStock(
                            title = lokaliseResource(configuration.estimatedCostOrSharesTitle),
                            value = when (configuration.quantityType) {
                                QuantityType.DOLLARS -> {
                                    // Crypto quantities use tradingFormatQuantity, while stock
                                    // quantities use formatShares.
                                    if (configuration.crypto)
                                        createOrderInfo.estimatedCost?.tradingFormatQuantity()
                                    else
                                        createOrderInfo.estimatedCost?.formatShares()
                                }
                                else -> {
                                    createOrderInfo.estimatedCost?.formatCurrency()
                                }
                            },
                            subtitleStyle = numbers16SemiBold,
                            titleColor = HapiTheme.colors.textPrimary,
                            subtitleColor = HapiTheme.colors.textPrimary
                        )
                        // The buying power row is shown only when configuration.viewBuyingPower is
                        // true, and it animates in and out when that flag changes.
                        AnimatedVisibility(configuration.viewBuyingPower) {
                            SimpleRowStock(
                                title = lokaliseResource(key = "home_text_buyingPower"),
                                value = createOrderInfo.buyingPower?.formatCurrency(),
                                subtitleStyle = numbers16Medium,
                                titleColor = HapiTheme.colors.textSecondary,
                            )
                        }
                    }
                }
                item {
                    // The loading overlay is switched on before the request, so it covers the
                    // wait. The placing event is logged before createOrder is called, so it is
                    // recorded even if the request fails. The view model receives quantityType as
                    // its enum name string, while buyType is passed as the enum itself.
                    BuySharesConfirmationWidget(
                        operationConfirmEvent = {
                            isLoading = true
                            analyticsTrackerViewModel.trackEventPlacingOrder(
                                tickerCompany = createOrderInfo.tickerCompany,
                                shares = createOrderInfo.shares,
                                quantityType = configuration.quantityType.name,
                                estimatedCost = createOrderInfo.currentPrice,
                                buyType = configuration.buyType.name
                            )
                            val quantityType = configuration.quantityType.name
                            val buyType = configuration.buyType
                            tickerCreateOrderViewModel.createOrder(
                                createOrderInfo, buyType, quantityType
                            )
                        },
                        isCrypto = configuration.crypto
                    )
                }
            }
        }
    )

    // Clearing isLoading here hides the overlay while the dialog is up. Pressing the dialog's
    // single button resets createOrderError, which removes the dialog on the next composition.
    if (createOrderError) {
        isLoading = false
        HapiDialog(
            dialog = HapiDialogModel(
                content = HapiDialogContentModel(
                    resourceId = R.drawable.ic_dialog_error,
                    titleId = "alertError_text_titleDefault",
                    subTitleId = "apiError_text_refreshToken_unexpectedError",
                    buttonTitleId = listOf("apiError_button_primaryButtonText")
                ),
                type = HapiDialogModel.HapiDialogType.FULL_SCREEN,
                resourceType = HapiDialogModel.HapiDialogResourceType.IMAGE,
                1
            ),
            onClickButton = {
                createOrderError = false
            }
        )
    }
    // The failure event runs from composition whenever the collected state reports isError. It is
    // independent of the dialog path, which is driven by navigation effects instead. It sends the
    // same fields as the placing event.
    if (createOrderState.isError) {
        analyticsTrackerViewModel.trackEventPlacingOrderFailed(
            tickerCompany = createOrderInfo.tickerCompany,
            shares = createOrderInfo.shares,
            quantityType = configuration.quantityType.name,
            estimatedCost = createOrderInfo.currentPrice,
            buyType = configuration.buyType.name
        )
    }

    // Drawn after the Scaffold and the dialog, so the overlay is composed on top of the screen
    // content.
    LoadingProgressWidget(isLoading = isLoading)
    // Only CreateOrderErrorDialog is handled here, and every other screen emitted on the effect
    // flow is ignored by this screen.
    NavigatorEffect(effect = tickerCreateOrderViewModel.effect) { result ->
        when (result.screen) {
            is Screens.CreateOrderErrorDialog -> {
                createOrderError = true
            }
            else -> {

            }
        }
    }

}
