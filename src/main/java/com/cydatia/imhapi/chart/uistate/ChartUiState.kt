package com.cydatia.imhapi.chart.uistate

import com.cydatia.imhapi.chart.model.LineChartEntry

/**
 * Data class to store ChartUiState values
 *
 * @property isLoading whether the chart data is still loading
 * @property data the chart entries to display
 */
data class ChartUiState(
    val isLoading: Boolean = true,
    val data: List<LineChartEntry> = emptyList()
) {
    /**
     * Empty starts with isLoading true, so the initial state shows loading until data arrives.
     */
    companion object {
        /** represents a base value for ChartUiState
         *
         */
        val Empty = ChartUiState()
        @get:JvmName("empty") val empty get() = Empty
    }
}
