/*
 * Positions item of the dashboard lazy list, filled only when the portfolio reports no positions,
 * while DashboardChartItem applies the opposite test. The outer box shimmers while chart data
 * loads. The empty-status widget inside has its own shimmer, tied to the portfolio state's loading
 * flag, so the two placeholders switch on and off independently.
 */
package com.cydatia.imhapi.home.screen

import androidx.compose.foundation.layout.Box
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
import com.cydatia.imhapi.chart.uistate.ChartUiState
import com.cydatia.imhapi.home.screen.widget.emptystatus.EmptyStatusAddFoundsWidget
import com.cydatia.imhapi.home.uistate.PortfolioAndStocksUiState

@Composable
fun LazyItemScope.DashboardPositionsItem(
    chartDataState: State<ChartUiState>,
    bankingOptionListener: () -> Unit,
    totalPortfolioAndStocksState: State<PortfolioAndStocksUiState>,
) {
    Box(
        modifier = Modifier
            .padding(top = 20.dp)
            .placeholder(
                visible = chartDataState.value.isLoading,
                highlight = PlaceholderHighlight.shimmer()
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // If the list is empty while the portfolio is still loading, the widget appears under its
        // own shimmer rather than as final content.
        if (totalPortfolioAndStocksState.value.positionsResponse.isEmpty()) {
            EmptyStatusAddFoundsWidget(
                modifier = Modifier.placeholder(
                    visible = totalPortfolioAndStocksState.value.isLoading,
                    highlight = PlaceholderHighlight.shimmer()
                ), bankingOptionListener
            )
        }
    }
}
