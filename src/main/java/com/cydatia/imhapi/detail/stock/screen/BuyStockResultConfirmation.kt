/*
 * Shows the outcome of a buy or sell order. It combines the values captured when the order was
 * created (`orderInfo`) with details fetched afterwards for that order id through
 * `tickerOrderViewModel`. On first composition a one-shot effect requests the order info. The
 * resulting `orderInfoResultState` flow drives every row, and each row shimmers as a placeholder
 * while `state.isLoading` is true. When a status arrives it is shown with a matching colour and
 * reported to analytics. Both the bottom button and the system back press leave by calling
 * `viewDashboard`.
 */
package com.cydatia.imhapi.detail.stock.screen

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingBold4
import com.fenrinor.uikit.style.numbers16SemiBold
import com.fenrinor.uikit.row.SimpleRowStock
import com.fenrinor.uikit.stock.CompanyStockDetailWidget
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.common_ui_compose.backpress.BackButtonHandler
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.analytics.AnalyticsTrackerViewModel
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatShares
import com.cydatia.imhapi.core.strings.toUrlImage
import com.cydatia.imhapi.core.strings.tradingFormatQuantity
import com.cydatia.imhapi.detail.stock.extensions.statusToColor
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo
import com.cydatia.imhapi.detail.stock.type.BuyStockConfiguration
import com.cydatia.imhapi.detail.stock.type.BuyStockType
import com.cydatia.imhapi.detail.stock.type.QuantityType
import com.cydatia.imhapi.detail.stock.viewmodel.TickerOrderViewModel
import com.cydatia.imhapi.detail.stock.widget.BuyStockResultCryptoWidget
import com.cydatia.imhapi.detail.stock.uistate.TickerOrderInfoUiState

/**
 * Values on screen come from two sources. `orderInfo` supplies market price, estimated cost,
 * shares and the order id. The fetched `state` supplies symbol, quantity, date and status.
 * `configuration` decides labels, the quantity formatting and whether the crypto section appears.
 */
@Suppress("LongMethod")
@Composable
fun BuyStockResultConfirmation(
    tickerOrderViewModel: TickerOrderViewModel,
    analyticsTrackerViewModel: AnalyticsTrackerViewModel,
    orderInfo: CreateOrderInfo,
    tickerCompanyName: String?,
    configuration: BuyStockConfiguration,
    viewDashboard: () -> Unit
) {
    val context = LocalContext.current
    // Until the view model's flow emits, the screen renders from `TickerOrderInfoUiState.empty`.
    // Because `state` is a delegated property, every read goes back through the collected State,
    // so the values can change between recompositions.
    val state: TickerOrderInfoUiState by rememberFlowWithLifecycle(
        tickerOrderViewModel.orderInfoResultState
    ).collectAsState(
        initial = TickerOrderInfoUiState.empty
    )

    // The confirm button only navigates away and does not touch the order. Its shimmer follows the
    // same loading flag as the content, so it looks inactive while data loads, but it stays
    // clickable.
    Scaffold(
        bottomBar = {
            HapiSimpleButton(
                text = lokaliseResource(key = "general_text_perfect"),
                onClick = viewDashboard,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp, vertical = 5.dp)
                    .placeholder(
                        visible = state.isLoading,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
            )
        },
        backgroundColor = HapiTheme.colors.uiBackground
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(paddingValues)
        ) {
            // The logo URL is built from the fetched symbol, not from `orderInfo`. While the
            // symbol is still null, a null image is passed to the widget.
            item {
                CompanyStockDetailWidget(
                    modifier = Modifier.placeholder(
                        visible = state.isLoading,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
                    state.symbol?.toUrlImage(),
                    tickerCompanyName,
                    lokaliseResource(configuration.buyStocksTitle)
                )
            }
            item {
                Divider(
                    thickness = 1.dp,
                    modifier = Modifier
                        .padding(start = 30.dp, end = 30.dp, bottom = 16.dp, top = 32.dp)
                        .placeholder(
                            visible = state.isLoading,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    color = HapiTheme.colors.dividerColor,
                )
            }
            item {
                HapiTextHeadingBoldTitle(
                    text = lokaliseResource(key = "trading_text_operationDetails"),
                    modifier = Modifier
                        .padding(start = 30.dp, top = 32.dp)
                        .placeholder(
                            visible = state.isLoading,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    textAlign = TextAlign.Start,
                    style = headingBold4,
                )
            }
            item {
                Column(
                    modifier = Modifier
                        .padding(start = 30.dp, end = 30.dp, top = 16.1.dp)
                        .placeholder(
                            visible = state.isLoading,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The amount uses the fetched quantity, and its formatting follows
                    // `quantityType`. DOLLARS passes 0 to `formatCurrency`, while SHARES uses
                    // share formatting. A null quantity yields a null value for the row.
                    SimpleRowStock(
                        title = lokaliseResource(key = configuration.buyStockOperationDetailTitleAmount),
                        value = when (configuration.quantityType) {
                            QuantityType.DOLLARS -> state.quantity?.formatCurrency(0)
                            QuantityType.SHARES -> state.quantity?.formatShares()
                        },
                        titleColor = HapiTheme.colors.textPrimary,
                        subtitleColor = HapiTheme.colors.textPrimary,
                        subtitleStyle = numbers16SemiBold
                    )
                    // The market price is the one held in `orderInfo` when the order was created.
                    // The fetched state does not supply it.
                    SimpleRowStock(
                        title = lokaliseResource(key = "trading_text_marketPrice"),
                        value = orderInfo.currentPrice?.formatCurrency(),
                        titleColor = HapiTheme.colors.textPrimary,
                        subtitleColor = HapiTheme.colors.textPrimary,
                        subtitleStyle = numbers16SemiBold
                    )
                    // The meaning of `estimatedCost` flips with the quantity type. When the user
                    // entered dollars it holds a quantity, formatted as crypto units via
                    // `tradingFormatQuantity` or as shares otherwise. When the user entered shares
                    // it holds a money amount and is formatted as currency. The title key from
                    // `configuration` is expected to match this choice.
                    SimpleRowStock(
                        title = lokaliseResource(key = configuration.estimatedCostOrSharesTitle),
                        value = when (configuration.quantityType) {
                            QuantityType.DOLLARS -> {
                                if (configuration.crypto) {
                                    orderInfo.estimatedCost?.tradingFormatQuantity()
                                } else {
                                    orderInfo.estimatedCost?.formatShares()
                                }
                            }

                            QuantityType.SHARES -> orderInfo.estimatedCost?.formatCurrency()
                        },
                        titleColor = HapiTheme.colors.textPrimary,
                        subtitleColor = HapiTheme.colors.textPrimary,
                        subtitleStyle = numbers16SemiBold
                    )
                    // Only `BuyStockType.BUY` gets the purchase-date label. Any other buy type
                    // falls through to the sale-date label.
                    SimpleRowStock(
                        title = lokaliseResource(
                            key = if (configuration.buyType == BuyStockType.BUY) {
                                "trading_text_datePurchase"
                            } else {
                                "trading_text_dateOfSale"
                            }
                        ),
                        value = state.date,
                        titleColor = HapiTheme.colors.textPrimary,
                        subtitleColor = HapiTheme.colors.textPrimary,
                        textAlign = TextAlign.End,
                        subtitleStyle = numbers16SemiBold
                    )
                }
            }
            item {
                // Copying the status into a local lets Kotlin smart-cast it to non-null inside the
                // `if`. That is needed for `statusToColor`, since the delegated `state` cannot be
                // smart-cast. A null or empty status hides the line entirely.
                val status = state.status
                if (!status.isNullOrEmpty()) {
                    HapiTextHeadingMediumSubTitle(
                        text = lokaliseResource(state.formatStatus()),
                        modifier = Modifier
                            .padding(start = 30.dp, top = 20.dp)
                            .placeholder(
                                visible = state.isLoading,
                                highlight = PlaceholderHighlight.shimmer(),
                            ),
                        color = status.statusToColor()
                    )
                }
            }
            item {
                // The section appears only for crypto configurations. Its amount is formatted like
                // the amount row, except that DOLLARS calls `formatCurrency()` without the 0
                // argument used above.
                AnimatedVisibility(visible = configuration.crypto) {
                    BuyStockResultCryptoWidget(
                        modifier = Modifier.placeholder(
                            visible = state.isLoading,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                        configuration = configuration,
                        shares = when (configuration.quantityType) {
                            QuantityType.DOLLARS -> state.quantity?.formatCurrency()
                            QuantityType.SHARES -> state.quantity?.formatShares()
                        },
                        cryptoName = tickerCompanyName,
                    )
                }
            }
        }
    }

    // Keyed on `Unit`, this runs once each time the screen enters composition, not on
    // recompositions. If `orderId` is null, no request is made, and the screen keeps showing
    // whatever the flow already holds.
    LaunchedEffect(Unit) {
        orderInfo.orderId?.let { orderId ->
            tickerOrderViewModel.orderInfo(orderId)
        }
    }

    // Reports the placed order once its status is known
    LaunchedEffect(state.status) {
        // Keyed on the status, so a null status tracks nothing. Each change to a different
        // non-null status fires another event: a status moving from one value to another reports
        // the order twice. The shares and price come from `orderInfo`, and the enum names are sent
        // as the type strings.
        state.status?.let { status ->
            analyticsTrackerViewModel.trackEventOrderPlaced(
                shares = orderInfo.shares,
                sharesType = configuration.quantityType.name,
                price = orderInfo.currentPrice,
                orderType = configuration.buyType.name,
                orderResult = status
            )
        }
    }

    // Back is intercepted rather than popping to the previous screen. That keeps the user from
    // returning to the order-entry step, and both exit paths end on the dashboard.
    BackButtonHandler {
        Toast.makeText(context, "enter to detect back button", Toast.LENGTH_SHORT).show()
        viewDashboard()
    }
}
