/*
 * Renders a buy or sell order screen and validates a submitted order before passing it on. It
 * collects the portfolio, the ticker price, the estimated cost and the market status from the view
 * models into Compose state, and keeps the typed amount in local state. The bottom bar feeds the
 * amount in; each change of amount or price asks the ticker view model for a new estimated cost,
 * which comes back through its flow. On submit, ordered checks either raise one of four dialog
 * flags or hand a CreateOrderInfo to a listener. Effects at the end start a periodic refresh and
 * request the market status, portfolio and price; refreshInfo is the timed loop.
 */
package com.cydatia.imhapi.detail.stock.screen

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.color.graphCryptoPositiveColor
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.analytics.AnalyticsEvent
import com.cydatia.imhapi.core.analytics.AnalyticsTrackerViewModel
import com.cydatia.imhapi.detail.R
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo
import com.cydatia.imhapi.detail.stock.type.QuantityType
import com.cydatia.imhapi.detail.stock.type.BuyStockConfiguration
import com.cydatia.imhapi.detail.stock.uistate.MarketStatusUiState
import com.cydatia.imhapi.detail.stock.uistate.PriceDetailUiState
import com.cydatia.imhapi.detail.stock.viewmodel.TickerDetailAnalyticViewModel
import com.cydatia.imhapi.detail.stock.viewmodel.TickerDetailViewModel
import com.cydatia.imhapi.detail.stock.widget.bottombat.BuyAndSellBottomBarWidget
import com.cydatia.imhapi.portfolio.uistate.PortfolioUiState
import com.cydatia.imhapi.portfolio.viewmodel.QueryPortfolioViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Composable for showing node buy/sell stocks screens.
 */
@ExperimentalAnimationApi
@ExperimentalComposeUiApi
@Composable
fun BuyInSharesScreen(
    configuration: BuyStockConfiguration,
    ticker: String,
    tradingType: String,
    tickerCompanyName: String,
    shares: Double,
    queryPortfolioViewModel: QueryPortfolioViewModel,
    tickerDetailViewModel: TickerDetailViewModel,
    analyticsTrackerViewModel: AnalyticsTrackerViewModel,
    operationDetailListener: (info: CreateOrderInfo) -> Unit,
    checkNBBOListener: (info: CreateOrderInfo) -> Unit,
    onBackPressCallback: () -> Unit,
    onChangeOrderTypeListener: () -> Unit,
    insuficientFundsListener: () -> Unit,
) {
    // Each flow starts from an empty or zero value, so the first frames render before any view
    // model emits; for example estimatedCost reads 0.0 until the first calculation arrives.
    val portfolio by rememberFlowWithLifecycle(queryPortfolioViewModel.portfolio)
        .collectAsState(initial = PortfolioUiState.empty)
    val price by rememberFlowWithLifecycle(tickerDetailViewModel.tickerPriceState)
        .collectAsState(initial = PriceDetailUiState.empty)
    val estimatedCost by rememberFlowWithLifecycle(tickerDetailViewModel.estimatedCost)
        .collectAsState(initial = 0.0)
    val marketStatusClosed by rememberFlowWithLifecycle(tickerDetailViewModel.marketStatusClosed)
        .collectAsState(initial = MarketStatusUiState.empty)
    val initialAmount = configuration.defaultValueSellOrBuy.lokaliseResource()
    // remember has no key, so both values keep their first result across recompositions even if
    // configuration changes later.
    var displayTextAmount by remember { mutableStateOf(initialAmount) }
    var amount by remember { mutableStateOf(initialAmount.toDouble()) }
    // Each flag drives exactly one dialog below: the submit checks set it and a dialog button
    // clears it.
    var showDialogMarketNotOpen by remember { mutableStateOf(false) }
    var showDialogNoEnoughFunds by remember { mutableStateOf(false) }
    var showDialogNoEnoughStocks by remember { mutableStateOf(false) }
    var showDialogNoValidAmount by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            HapiTopAppBar(
                "trading_text_orderType".lokaliseResource(),
                onClickOnRight = {
                    analyticsTrackerViewModel.sendDefaultEvent(
                        TickerDetailAnalyticViewModel.mapOrderTypeButtonClickName,
                        TickerDetailAnalyticViewModel.mapOrderTypeClickScreenName,
                        AnalyticsEvent.BUTTON
                    )
                    onChangeOrderTypeListener()
                },
                onBackPressed = onBackPressCallback
            )
        },
        backgroundColor = HapiTheme.colors.uiBackground,
        bottomBar = {
            BuyAndSellBottomBarWidget(
                configuration,
                { formattedAmount, amountWithoutFormat ->
                    displayTextAmount = formattedAmount
                    // Only this callback changes amount, the raw number used by the checks and the
                    // cost estimate; changing it restarts the estimate effect keyed on price and
                    // amount.
                    amount = amountWithoutFormat
                },
                { isSell, withNBBO ->
                    val orderInfo = CreateOrderInfo(
                        tradingType = tradingType,
                        tickerCompany = ticker,
                        tickerCompanyName = tickerCompanyName,
                        estimatedCost = estimatedCost,
                        shares = amount,
                        buyingPower = portfolio.buyingPower,
                        currentPrice = price.price
                    )
                    // In dollars the amount is the cost and the estimate the shares; in shares
                    // the other way round.
                    val (wanted, cost) = if (configuration.quantityType == QuantityType.DOLLARS) estimatedCost to amount else amount to estimatedCost
                    // Checks run in order and only the first match acts: a closed market wins over
                    // every amount check, and an amount of zero or less is reported before any
                    // stock or funds check. Only an order that passes all of them reaches a
                    // listener. Crypto does not wait for the market.
                    when {
                        // Example in DOLLARS: amount 100 and estimatedCost 2.5 give wanted 2.5 and
                        // cost 100, so with 2.0 shares held a sell opens the stocks dialog, and a
                        // buy with buyingPower 80 opens the funds dialog; a null buyingPower
                        // counts as 0.0, so any buy with a positive cost fails.
                        !configuration.crypto && marketStatusClosed.isClosed -> showDialogMarketNotOpen = true
                        amount <= 0.0 -> showDialogNoValidAmount = true
                        // Sells compare the shares wanted with the shares held, so selling exactly
                        // the shares held passes.
                        isSell && wanted > shares -> showDialogNoEnoughStocks = true
                        // Buys compare the cost against the available balance.
                        !isSell && cost > (orderInfo.buyingPower ?: 0.0) -> showDialogNoEnoughFunds = true
                        // Both listeners receive the same orderInfo, built from the state values
                        // as last collected when the bottom bar fired.
                        withNBBO -> checkNBBOListener(orderInfo)
                        else -> operationDetailListener(orderInfo)
                    }
                })
        }) {
        // The layout fills the whole content area the Scaffold leaves between the top and bottom
        // bars.
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // Typing here updates only the displayed text, not amount, so the checks and the
            // estimate still use the last value the bottom bar reported; crypto screens use the
            // crypto positive colour instead of the brand colour.
            BoxShowAmountBuyOrSell(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp),
                displayAmount = displayTextAmount,
                selectedColor = if (configuration.crypto) graphCryptoPositiveColor else HapiTheme.colors.brand,
                onAmountChange = {
                    displayTextAmount = it
                },
                companyName = tickerCompanyName,
                tabConfiguration = configuration,
                price = price,
                estimatedCost = estimatedCost,
                portfolioUiState = portfolio
            )

        }
    }
    // The single button only closes the dialog; nothing is retried.
    if (showDialogMarketNotOpen)
        HapiDialog(
            dialog = HapiDialogModel(HapiDialogContentModel(R.drawable.ic_dialog_error,
                titleId = "trading_text_marketMessage",
                buttonTitleId = listOf("trading_text_marketButton")),
                type = HapiDialogModel.HapiDialogType.MIDDLE,
                resourceType = HapiDialogModel.HapiDialogResourceType.IMAGE,
                1,
            ), onClickButton = {showDialogMarketNotOpen = false})
    // The first button calls insuficientFundsListener without clearing the flag, so the dialog
    // stays up unless the listener leaves the screen; only the second button closes it.
    if (showDialogNoEnoughFunds) {
        HapiDialog(
            dialog = HapiDialogModel(HapiDialogContentModel(R.drawable.ic_dialog_error,
                subTitleId = "trading_not_enough_buying_power",
                buttonTitleId = listOf("trading_button_add_funds", "trading_text_marketButton")),
                type = HapiDialogModel.HapiDialogType.MIDDLE,
                resourceType = HapiDialogModel.HapiDialogResourceType.IMAGE,
                2,
            ), onClickButton = { insuficientFundsListener() },
            onClickSecondButton = {showDialogNoEnoughFunds = false})
    }
    // Shown when a sell asks for more than the shares held; the button only closes it.
    if (showDialogNoEnoughStocks)
        HapiDialog(
            dialog = HapiDialogModel(HapiDialogContentModel(R.drawable.ic_dialog_error,
                titleId =  "trading_not_enough_stocks",
                buttonTitleId = listOf("trading_text_marketButton")),
                type = HapiDialogModel.HapiDialogType.MIDDLE,
                resourceType = HapiDialogModel.HapiDialogResourceType.IMAGE,
                1,
            ), onClickButton = {showDialogNoEnoughStocks = false})
    // The title depends on configuration.crypto, so crypto and stock screens show different
    // invalid amount messages for an amount of zero or less.
    if (showDialogNoValidAmount)
        HapiDialog(
            dialog = HapiDialogModel(HapiDialogContentModel(R.drawable.ic_dialog_error,
                titleId = if (configuration.crypto) "general_invalid_crypto_trading_amount"
                else "general_invalid_stocks_trading_amount",
                buttonTitleId = listOf("trading_text_marketButton")),
                type = HapiDialogModel.HapiDialogType.MIDDLE,
                resourceType = HapiDialogModel.HapiDialogResourceType.IMAGE,
                1,
            ), onClickButton = {showDialogNoValidAmount = false})
    // Keyed on Unit, so the refresh loop starts once and is cancelled when the screen leaves
    // composition. The market status (for stocks), the price and the portfolio refresh every five
    // seconds.
    LaunchedEffect(Unit) {
        // The loop runs in the remembered coroutine scope rather than the effect's own scope, so
        // it is the cancellation of that remembered scope that stops it.
        coroutineScope.launch {
            refreshBuyInShares(configuration, tickerDetailViewModel, ticker, queryPortfolioViewModel)
        }
    }
    // SideEffect runs after every successful recomposition, so the market status is requested
    // again each time the screen recomposes, not only once. Crypto does not request it.
    SideEffect {
        // Each recomposition, for example every new price or typed digit, issues another request.
        if (!configuration.crypto) tickerDetailViewModel.marketStatus()
    }
    SideEffect {
        // The portfolio is requested on every recomposition for crypto and stocks alike, so
        // buyingPower and shares checks see the newest portfolio the flow delivered.
        queryPortfolioViewModel.detailPortfolio()
    }
    // The price is fetched once per ticker value; a new ticker argument cancels this effect and
    // runs it again.
    LaunchedEffect(ticker) {
        tickerDetailViewModel.tickerPrice(ticker)
    }
    // Runs whenever the price or the amount changes, e.g. price 50 and amount 2 in shares; the
    // result arrives later through the estimatedCost flow, so a submit in between uses the
    // previous estimate.
    LaunchedEffect(price.price, amount) {
        tickerDetailViewModel.calculateEstimatedCost(price.price,
            amount,
            configuration.quantityType)
    }
}

/**
 * Calls [updateInformation] every five seconds until the calling coroutine is cancelled.
 */
suspend fun refreshInfo(updateInformation: () -> Unit) {
    // The loop has no exit condition; only cancellation of the caller's coroutine ends it.
    while (true) {
        // The delay comes before the update, so the first call happens five seconds after start,
        // not immediately; delay is also where cancellation takes effect.
        delay(5000L)
        updateInformation()
    }
}
