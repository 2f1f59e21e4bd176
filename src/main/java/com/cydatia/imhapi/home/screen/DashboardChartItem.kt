/*
 * Chart item of the dashboard lazy list, which shimmers as a placeholder while chart data loads.
 * The line chart is drawn only when the portfolio holds at least one position, and
 * DashboardPositionsItem applies the opposite test. Choosing a filter in the chart requests fresh
 * data through DashboardChartTypeListener, and the new data reaches the chart through
 * chartDataState.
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
import com.cydatia.imhapi.chart.ChartViewModel
import com.cydatia.imhapi.chart.components.HapiLineChart
import com.cydatia.imhapi.chart.uistate.ChartUiState
import com.cydatia.imhapi.home.uistate.PortfolioAndStocksUiState

@Composable
fun LazyItemScope.DashboardChartItem(
    chartDataState: State<ChartUiState>,
    totalPortfolioAndStocksState: State<PortfolioAndStocksUiState>,
    chartViewModel: ChartViewModel,
) {
    Box(
        modifier = Modifier
            .padding(top = 10.dp)
            .placeholder(
                visible = chartDataState.value.isLoading,
                highlight = PlaceholderHighlight.shimmer()
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // With no positions the box stays empty. The loading flag controls only the shimmer and
        // does not decide whether the chart appears.
        if (totalPortfolioAndStocksState.value.positionsResponse.isNotEmpty()) {
            HapiLineChart(
                entries = chartDataState.value.data,
                filterSelectListener = DashboardChartTypeListener(chartViewModel)
            )
        }
    }
}
