/*
 * Renders the reports entry of the portfolio lazy list: a tappable title-and-arrow row followed by
 * a single bottom divider, with no divider above it, unlike the history item. The row shimmers as
 * a placeholder while the portfolio state is loading. A tap records the reports analytics event
 * through the view model before calling openInvestorDocuments.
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
 * The click stays active during loading because nothing links it to isLoading, and tracking always
 * runs before openInvestorDocuments is invoked.
 */
@Composable
fun LazyItemScope.ReportsItem(
    portfolioState: State<PortfolioUiState>,
    portfolioViewModel: QueryPortfolioViewModel,
    openInvestorDocuments: () -> Unit,
) {
        // SpaceBetween pins the localised title to the start and the arrow to the end, while the
        // 30dp horizontal inset keeps the content 10dp inside the divider below.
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
                        portfolioViewModel.trackEvent(PORTFOLIO_OPEN_REPORTS)
                        openInvestorDocuments()
                    },
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HapiTextHeadingBoldTitle(
                text = lokaliseResource(generalSettings_text_reportsTitle),
                color = HapiTheme.colors.textPrimary,
                style = bodyMediumL,
            )
            // The arrow is decorative: its null contentDescription means screen readers announce
            // only the title.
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

/**
 * This is the event name sent to trackEvent on every tap of the row.
 */
private const val PORTFOLIO_OPEN_REPORTS = "PORTFOLIO_OPEN_REPORTS"
/**
 * This is the localisation key resolved by lokaliseResource for the row title, and the constant's
 * name repeats the key string.
 */
private const val generalSettings_text_reportsTitle = "generalSettings_text_reportsTitle"
