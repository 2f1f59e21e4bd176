/*
 * Renders the transaction-history entry of a lazy list: a divider, a tappable title-and-arrow row,
 * then a closing divider, emitted in that order into the caller's LazyItemScope. While the
 * portfolio state reports loading, the row is covered by a shimmer placeholder. A tap logs an
 * analytics event through the view model before handing navigation to the caller's listener.
 */
package com.cydatia.imhapi.dashboard.screen.portfolio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumL
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.portfolio.uistate.PortfolioUiState
import com.cydatia.imhapi.portfolio.viewmodel.QueryPortfolioViewModel

/**
 * Reading portfolioState.value during composition makes the row recompose whenever the loading
 * flag changes, so the shimmer appears and clears with no extra wiring.
 */
@Composable
fun LazyItemScope.HistoryTransactionsItem(
    portfolioState: State<PortfolioUiState>,
    portfolioViewModel: QueryPortfolioViewModel,
    historyTransactionsListener: () -> Unit,
) {
    // The 60dp top padding sets the gap above this section, and the 20dp side inset makes each
    // divider 10dp wider per side than the row's 30dp content inset.
    HapiDivider(
        padding = PaddingValues(start = 20.dp, top = 60.dp, end = 20.dp),
    )
    // Nothing ties the click to isLoading, so taps still fire while the shimmer shows; the event
    // is tracked first, then the listener runs.
    Row(
        modifier = Modifier
            .padding(start = 30.dp, end = 30.dp, top = 24.dp, bottom = 24.dp)
            .fillMaxWidth()
            .placeholder(
                visible = portfolioState.value.isLoading,
                highlight = PlaceholderHighlight.shimmer(),
            )
            .clickable(
                onClick = {
                    portfolioViewModel.trackEvent("PORTFOLIO_OPEN_HISTORY")
                    historyTransactionsListener()
                },
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HapiTextHeadingBoldTitle(
            text = lokaliseResource(HISTORY_TEXT_TITLE_KEY),
            color = HapiTheme.colors.textPrimary,
            style = bodyMediumL,
        )
        // A null contentDescription keeps the arrow out of accessibility, so only the title is
        // announced.
        Icon(
            painter = painterResource(id = R.drawable.ic_see_more),
            contentDescription = null,
            tint = HapiTheme.colors.textPrimary,
        )
    }
    HapiDivider(
        padding = PaddingValues(start = 20.dp, end = 20.dp),
    )
}

private const val HISTORY_TEXT_TITLE_KEY = "history_text_title"
