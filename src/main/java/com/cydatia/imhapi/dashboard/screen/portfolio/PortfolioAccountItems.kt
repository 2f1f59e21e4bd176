/*
 * Draws the account block of the portfolio list: a title with a divider, then rows for total
 * assets, buying power and, when there is any, pending cash. Values are read from two Compose
 * State holders during composition, so a change to either recomposes the block. Tapping the
 * total-assets or buying-power row calls the same banking listener, while the pending-cash row has
 * no click action.
 */
package com.cydatia.imhapi.dashboard.screen.portfolio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.row.SimpleRowStock
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingBold4
import com.fenrinor.uikit.style.numbers16SemiBold
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.portfolio.uistate.PortfolioTotalBalanceUiState
import com.cydatia.imhapi.portfolio.uistate.PortfolioUiState

class PortfolioAccountItems(
    private val bankingOptionListener: () -> Unit,
    private val portfolioState: State<PortfolioUiState>,
    private val userTotalBalanceState: State<PortfolioTotalBalanceUiState>,
) {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Only the title shimmers while the portfolio is loading; the rows below show whatever
            // values the states hold at that moment.
            HapiTextHeadingBoldTitle(
                modifier = Modifier
                    .padding(start = 30.dp, top = 40.dp, end = 30.dp)
                    .placeholder(portfolioState.value.isLoading, highlight = PlaceholderHighlight.shimmer()),
                text = lokaliseResource("portfolio_title_my_account"),
                style = headingBold4
            )

            HapiDivider(
                padding = PaddingValues(
                    start = 20.dp,
                    top = 12.dp,
                    end = 20.dp,
                )
            )
        }

        SimpleRowStock(
            modifier = Modifier.padding(start = 30.dp, end = 30.dp),
            title = lokaliseResource("portfolio_item_total_assets"),
            value = userTotalBalanceState.value.equity.formatCurrency(),
            titleColor = HapiTheme.colors.textPrimary,
            subtitleColor = HapiTheme.colors.textPrimary,
            subtitleStyle = numbers16SemiBold,
            onItemClick = bankingOptionListener,
        )

        // Buying power is nullable, so a null value reaches the row as is rather than being
        // formatted.
        SimpleRowStock(
            modifier = Modifier.padding(start = 30.dp, end = 30.dp),
            title = lokaliseResource("home_text_buyingPower"),
            value = portfolioState.value.buyingPower?.formatCurrency(),
            titleColor = HapiTheme.colors.textPrimary,
            subtitleColor = HapiTheme.colors.textPrimary,
            subtitleStyle = numbers16SemiBold,
            onItemClick = bankingOptionListener,
        )

        // No pending-cash row is drawn when the amount is null, NaN or zero; for example 0.0 draws
        // nothing, while 12.5 draws a row with that amount formatted as currency.
        portfolioState.value.cashOnHold?.let {
            if (it.isNaN() || it == 0.0) {
                // Because let is inline, this return leaves Content itself, not just the let
                // block; it is the last step, so nothing else is skipped.
                return
            }

            SimpleRowStock(
                modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                title = lokaliseResource("portfolio_item_pending_cash"),
                value = it.formatCurrency(),
                titleColor = HapiTheme.colors.textPrimary,
                subtitleColor = HapiTheme.colors.textPrimary,
                subtitleStyle = numbers16SemiBold,
            )
        }
    }
}
