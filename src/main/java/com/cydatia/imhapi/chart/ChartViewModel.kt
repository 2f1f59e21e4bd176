/*
 * Loads chart points for either one ticker or the home portfolio and publishes them as
 * ChartUiState through LiveData. getData logs the chosen filter, clears the state, picks a use
 * case by query type, then collects its Flow in viewModelScope. Each successful list of triples is
 * mapped into LineChartEntry points, and other results leave the cleared state in place.
 */
package com.cydatia.imhapi.chart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.chart.model.LineChartEntry
import com.cydatia.imhapi.chart.types.ChartQueryType
import com.cydatia.imhapi.chart.types.ChartType
import com.cydatia.imhapi.chart.uistate.ChartUiState
import com.cydatia.imhapi.chartdata.model.TickerPriceTimeLineRequest
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.domain.chart.TickerPriceTimelineUseCase
import com.cydatia.imhapi.domain.home.PortfolioTimelineUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.launch

class ChartViewModel(
    private val analyticsManager: AnalyticsManager,
    private val tickerPriceTimelineUseCase: TickerPriceTimelineUseCase,
    private val portfolioTimelineUseCase: PortfolioTimelineUseCase
) : ViewModel() {

    /**
     * Starts as ChartUiState.empty and is reset to it at the start of every getData call, so
     * points from an earlier filter are gone before new ones arrive.
     */
    private val _data: MutableLiveData<ChartUiState> = MutableLiveData(ChartUiState.empty)
    val data: LiveData<ChartUiState> = _data

    /**
     * symbol is read only for STOCK_DETAIL, where a null symbol is sent as an empty string.
     * type.value serves as the time filter for both queries.
     */
    fun getData(type: ChartType, symbol: String? = null, queryType: ChartQueryType) {
        viewModelScope.launch {
            trackEventChartFilter(type)
            _data.value = ChartUiState.empty
            when (queryType) {
                ChartQueryType.STOCK_DETAIL -> tickerPriceTimelineUseCase.invoke(
                    TickerPriceTimeLineRequest(
                        symbol = symbol ?: "",
                        timeFilter = type.value
                    )
                )
                ChartQueryType.HOME_DETAIL -> portfolioTimelineUseCase.invoke(type.value)
            }
                .collect { result ->
                    when (result) {
                        is UIState.Success<*> -> {
                            // The cast is unchecked, so the payload's element types are checked
                            // only when each triple is read in the map below.
                            val data = result.data as List<Triple<Number, Number, String>>
                            _data.value = ChartUiState(
                                isLoading = false,
                                data = data.map {
                                    // Triple order is x index, closing value, time; for example
                                    // (2, 1200, "1700000000000") gives the point (2f, 1200f).
                                    LineChartEntry(
                                        timeStamp = it.third,
                                        xValue = it.first.toFloat(),
                                        yValue = it.second.toFloat()
                                    )
                                }
                            )
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * Sends SELECTED_FILTER with the chart type's value under FILTER. getData calls this before
     * any request, so every call is logged.
     */
    private fun trackEventChartFilter(type: ChartType) {
        analyticsManager.send(
            "SELECTED_FILTER",
            hashMapOf(
                "FILTER" to type.value
            )
        )
    }

}
