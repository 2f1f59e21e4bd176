/*
 * Renders the buy or sell review step: the order's share count beside a live NBBO quote (last
 * price, last trade, bid, ask), then a continue button. The screen collects the view model's
 * checkNBBO state as Compose state, shimmers the whole list while that state reports loading, and
 * refills the rows whenever a new state arrives. A launched effect keyed on the ticker requests
 * the quote, so the request runs on first composition and again only when the ticker changes.
 */
package com.cydatia.imhapi.detail.stock.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.row.SimpleRowStock
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingBold4
import com.fenrinor.uikit.style.bodyRegularXL
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatShares
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo
import com.cydatia.imhapi.detail.stock.type.BuyStockConfiguration
import com.cydatia.imhapi.detail.stock.type.BuyStockType
import com.cydatia.imhapi.detail.stock.uistate.TickerOrderNbboUiState
import com.cydatia.imhapi.detail.stock.viewmodel.TickerOrderViewModel

@Composable
fun BuyInSharesOrDollarsCheckNBBOScreen(
    tickerOrderViewModel: TickerOrderViewModel,
    configuration: BuyStockConfiguration,
    createOrderInfo: CreateOrderInfo,
    continueConfirmationBuyOrSell: () -> Unit
) {

    // Until the flow emits, the value is TickerOrderNbboUiState.empty, so the rows below must cope
    // with the null quote fields they read before any quote arrives.
    val nbboDetailState = rememberFlowWithLifecycle(tickerOrderViewModel.checkNBBOState)
        .collectAsState(initial = TickerOrderNbboUiState.empty)

    val modifier: Modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()

    // One value serves as both the border width and the two bottom corner radii, so the shape
    // rounds only the top corners, each by 20 dp.
    val widget_height = 0.dp

    val border = BorderStroke(widget_height, HapiTheme.colors.uiBackground)

    val roundCorner = RoundedCornerShape(20.dp, 20.dp, widget_height, widget_height)

    // The placeholder sits on the modifier of the whole LazyColumn, so while isLoading is true the
    // title, rows and button are all covered by one shimmer.
    val modifier1: Modifier =
        modifier
            .border(border, roundCorner)
            .placeholder(
                visible = nbboDetailState.value.isLoading,
                highlight = PlaceholderHighlight.shimmer()
            )

    LazyColumn(
        modifier = modifier1
            .padding(
                start = 30.dp,
                end = 30.dp,
                top = 20.dp
            )
    ) {
        item {

            // As an expression this when must cover every BuyStockType value, so adding a value
            // fails to compile until a label is mapped here.
            val buyStockType = when (configuration.buyType) {
                BuyStockType.BUY -> lokaliseResource("trading_text_buy")
                BuyStockType.SELL -> lokaliseResource("trading_text_sell")
            }
            HapiTextHeadingBoldTitle(
                text = "$buyStockType ${createOrderInfo.tickerCompany}",
                textAlign = TextAlign.Start,
                style = headingBold4
            )
            HapiTextRegular(
                modifier = Modifier.padding(top = 20.dp),
                text = lokaliseResource("trading_text_nbboQuote"),
                style = bodyRegularXL
            )
        }

        item {

            // Shares come from the order passed in, not from the NBBO state, so this row is filled
            // even before the quote loads.
            SimpleRowStock(
                title = lokaliseResource("trading_text_shares"),
                value = createOrderInfo.shares.formatShares(),
                textAlign = TextAlign.End
            )

            // The safe call formats the price only when it is present; a null price is passed to
            // the row as null.
            SimpleRowStock(
                title = lokaliseResource("trading_text_lastPrice"),
                value = nbboDetailState.value.lastPrice?.formatCurrency(),
                textAlign = TextAlign.End
            )

            SimpleRowStock(
                title = lokaliseResource("trading_text_lastOperation"),
                value = nbboDetailState.value.lastTrade?.formatCurrency(),
                textAlign = TextAlign.End
            )

            // Bid and ask are handed to the row as they are stored in the state, with no currency
            // formatting.
            SimpleRowStock(
                title = lokaliseResource("trading_text_bid"),
                value = nbboDetailState.value.bid,
                textAlign = TextAlign.End
            )

            SimpleRowStock(
                title = lokaliseResource("trading_text_ask"),
                value = nbboDetailState.value.ask,
                textAlign = TextAlign.End
            )
        }

        item {
            // The button takes the caller's callback directly and does not wait for the quote to
            // finish loading.
            HapiSimpleButton(
                modifier = Modifier
                    .padding(top = 26.dp, bottom = 26.dp),
                text = lokaliseResource("general_text_continueb"),
                onClick = continueConfirmationBuyOrSell
            )
        }
    }

    // Keying the effect on the ticker cancels any running effect and starts a new one when the
    // ticker changes; it does not restart on recomposition.
    LaunchedEffect(key1 = createOrderInfo.tickerCompany) {
        // A null or empty ticker sends no request, so the state stays at whatever it last held (at
        // first, the empty state).
        createOrderInfo.tickerCompany?.let {
            if (it.isNotEmpty()) {
                tickerOrderViewModel.checkNBBO(it)
            }
        }
    }

}
