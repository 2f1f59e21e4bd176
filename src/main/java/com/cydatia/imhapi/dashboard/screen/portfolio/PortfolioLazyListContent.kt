/*
 * Builds the portfolio screen as rows of a lazy list, in a fixed order: a header, the balance, the
 * account items, history transactions, reports, an animated "my portfolio" title, and then one row
 * per held position. Every input arrives as a Compose State, so reading its value inside an item
 * ties that row's recomposition to the state. Taps are handed to callbacks supplied by the caller.
 * A position tap first logs an event through the view model and then navigates.
 */
package com.cydatia.imhapi.dashboard.screen.portfolio

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.row.RowWatchListWidget
import com.fenrinor.uikit.style.headingBold4
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.portfolio.uistate.PortfolioTotalBalanceUiState
import com.cydatia.imhapi.portfolio.uistate.PortfolioUiState
import com.cydatia.imhapi.portfolio.uistate.PortfolioUserInfoUiState
import com.cydatia.imhapi.portfolio.viewmodel.QueryPortfolioViewModel

/**
 * Extension on LazyListScope, so it must be called from inside a lazy list's content builder, and
 * each item it adds is composed only when it scrolls into view.
 */
internal fun LazyListScope.portfolioContent(
    userState: State<PortfolioUserInfoUiState>,
    userCalculateBalanceState: State<Double>,
    bankingOptionListener: () -> Unit,
    portfolioState: State<PortfolioUiState>,
    userTotalBalanceState: State<PortfolioTotalBalanceUiState>,
    portfolioViewModel: QueryPortfolioViewModel,
    historyTransactionsListener: () -> Unit,
    openInvestorDocuments: () -> Unit,
    detailStockListener: (String) -> Unit,
) {
    item {
        DashboardPortfolioHeader(userState = userState)
    }
    item {
        // The balance item is built fresh on each composition of this slot and used as the
        // receiver of its own Content call.
        with(PortfolioBalanceItem(userCalculateBalanceState = userCalculateBalanceState,)) { Content() }
    }
    item {
        with(
            PortfolioAccountItems(
                bankingOptionListener = bankingOptionListener,
                portfolioState = portfolioState,
                userTotalBalanceState = userTotalBalanceState,
            )
        ) { Content() }
    }
    item {
        HistoryTransactionsItem(
            portfolioState = portfolioState,
            portfolioViewModel = portfolioViewModel,
            historyTransactionsListener = historyTransactionsListener,
        )
    }
    item {
        ReportsItem(
            portfolioState = portfolioState,
            portfolioViewModel = portfolioViewModel,
            openInvestorDocuments = openInvestorDocuments,
        )
    }

    item {
        // The title block animates in and out with isVisibleStocksTitle. While isLoading is true,
        // the text is covered by a shimmer placeholder.
        AnimatedVisibility(userTotalBalanceState.value.isVisibleStocksTitle) {
            Column {
                HapiTextHeadingBoldTitle(
                    text = lokaliseResource("portfolio_title_my_portfolio"),
                    style = headingBold4,
                    modifier = Modifier
                        .padding(start = 30.dp, top = 60.dp, end = 30.dp)
                        .placeholder(
                            visible = userTotalBalanceState.value.isLoading,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                )

                HapiDivider(
                    padding = PaddingValues(
                        start = 20.dp,
                        end = 20.dp,
                        top = 12.dp,
                        bottom = 16.dp
                    )
                )
            }
        }
    }

    // The positions are read outside any item, so the number of position rows follows the state
    // read when this builder runs. A null list adds no rows, and so does an empty one.
    userTotalBalanceState.value.positions?.let { positionList ->
        items(positionList) { element ->

            RowWatchListWidget(
                ticker = element.ticker,
                price = element.price,
                shares = element.shares,
                priceChangePercent = element.pricePercentage,
                priceChange = element.priceChange,
                paddingValues = PaddingValues(start = 30.dp, end = 30.dp),
                stockClickListener = {
                    val ticker = element.ticker
                    if (!ticker.isNullOrEmpty()) {
                        // For a ticker "ABC", the event carries the map TICKER to ABC and then
                        // navigates with "ABC". A null or empty ticker makes the tap do nothing:
                        // no event and no navigation.
                        val param = hashMapOf<String, String>(
                            "TICKER" to ticker
                        )
                        // The event is logged before the navigation callback runs.
                        portfolioViewModel.trackEvent("PORTFOLIO_OPEN_ASSET_DETAIL", param)
                        detailStockListener(ticker)
                    }
                }
            )

            // A divider follows every position row, the last one included.
            HapiDivider(
                padding = PaddingValues(start = 30.dp, end = 30.dp, top = 8.dp, bottom = 8.dp)
            )

        }
    }
}
