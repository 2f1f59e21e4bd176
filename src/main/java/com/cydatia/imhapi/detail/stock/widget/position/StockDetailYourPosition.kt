/*
 * Shows the user's holding in a ticker as a titled column of label and value rows, and drives the
 * view model that derives some of those values. The view model's equity and total-return flows are
 * collected as state. Three effects call the view model: positionInfo(symbol) when the composable
 * is first composed, calculateEquity whenever price or shares change, and calculateTotalReturn
 * whenever equity changes. Data thus moves from price and shares to equity to total return, and
 * each result reaches the screen through recomposition. While the position is loading, the column
 * is covered by a shimmer placeholder.
 */
package com.cydatia.imhapi.detail.stock.widget.position

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.row.SimpleRowStock
import com.fenrinor.uikit.text.HapiTextTitleWithBottomLine
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatShares
import com.cydatia.imhapi.detail.stock.uistate.PositionInfoDetailUiState
import com.cydatia.imhapi.detail.stock.uistate.PriceDetailUiState
import com.cydatia.imhapi.detail.stock.viewmodel.TickerDetailViewModel

@Composable
fun StockDetailYourPosition(
    symbol: String,
    isCrypto: Boolean = false,
    priceDetailUiState: PriceDetailUiState,
    positionInfoDetailUiState: PositionInfoDetailUiState,
    tickerDetailViewModel: TickerDetailViewModel
) {
    // Each emission of these flows triggers recomposition, so rows that depend on them appear or
    // disappear without any change to the UI-state parameters.
    val equity by tickerDetailViewModel.positionDetailEquity.collectAsState()
    val totalReturn by tickerDetailViewModel.positionDetailTotalReturn.collectAsState()
    // A null, zero, negative or NaN share count hides the whole block, because NaN > 0.0 is false.
    // The effects below still run in every case.
    if (positionInfoDetailUiState.shares != null && positionInfoDetailUiState.shares > 0.0) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 52.dp)
                .placeholder(
                    visible = positionInfoDetailUiState.isLoading,
                    highlight = PlaceholderHighlight.shimmer()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HapiTextTitleWithBottomLine(
                modifier = Modifier.padding(start = 10.dp),
                text = lokaliseResource("home_text_myInvestment"),
                paddingValues = PaddingValues(
                    start = 20.dp, top = 12.dp, end = 20.dp
                )
            )
            // Crypto positions label this row as coins instead of shares. For example, 2.5 is
            // passed to formatShares.
            if (!positionInfoDetailUiState.shares.isNaN() && positionInfoDetailUiState.shares != 0.0)
                SimpleRowStock(
                    modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                    title = lokaliseResource(if (isCrypto) "position_text_coins" else "stock_detail_you_position_shares"),
                    value = formatShares(positionInfoDetailUiState.shares),
                    textAlign = TextAlign.End
                )
            // The market value row is hidden while equity is 0.0 or NaN.
            if (!equity.isNaN() && equity != 0.0) SimpleRowStock(
                modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                title = lokaliseResource("stock_detail_you_position_market_value"),
                value = formatCurrency(equity),
                textAlign = TextAlign.End
            )
            // The average cost row needs avgEntry to be present, a number and non-zero. For
            // example, 12.0 appears as formatCurrency(12.0).
            if (positionInfoDetailUiState.avgEntry != null && !positionInfoDetailUiState.avgEntry.isNaN() && positionInfoDetailUiState.avgEntry != 0.0) {
                SimpleRowStock(
                    modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                    title = lokaliseResource("stock_detail_you_position_average_cost"),
                    value = formatCurrency(positionInfoDetailUiState.avgEntry!!),
                    textAlign = TextAlign.End
                )
            }
            // Total return already arrives as display text, so it is shown as it is. Null or an
            // empty string hides the row.
            if (totalReturn != null && totalReturn != "") {
                SimpleRowStock(
                    modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                    title = lokaliseResource("stock_detail_you_position_total_return"),
                    value = totalReturn!!,
                    textAlign = TextAlign.End
                )
            }
        }
    }
    // Equity is recomputed whenever the price or the share count changes, using the current
    // share count, which may still be null.
    LaunchedEffect(key1 = priceDetailUiState.price, key2 = positionInfoDetailUiState.shares) {
        tickerDetailViewModel.calculateEquity(
            priceDetailUiState.price, positionInfoDetailUiState.shares
        )
    }
    // A new equity value reruns this effect. It reads avgEntry and shares as they are at that
    // moment and skips the call if either is null. For example, avgEntry 10.0, equity 36.0 and
    // shares 3.0 pass (10.0, 36.0, 3.0).
    LaunchedEffect(key1 = equity) {
        if (positionInfoDetailUiState.avgEntry != null && positionInfoDetailUiState.shares != null) tickerDetailViewModel.calculateTotalReturn(
            positionInfoDetailUiState.avgEntry!!, equity, positionInfoDetailUiState.shares!!
        )
    }
    // The Unit key makes this run once per entry into composition. If the symbol changes while the
    // composable stays composed, it does not run again.
    LaunchedEffect(key1 = Unit) {
        tickerDetailViewModel.positionInfo(symbol)
    }
}
