/*
 * Loads a ticker's detail and chart history through DetailUseCase, changes its watch-list
 * membership through WatchListUseCase, and sends analytics events. get publishes the chart's
 * period segments, loads the detail with a loading flag around it and starts the daily history.
 * history reloads the chart for one period and keeps its first close, which updatePercentage then
 * uses as the base for a touched point. Every failure becomes an error bottom sheet through
 * showError, and all results are wrapped in SingleEvent LiveData so each is consumed once.
 */
package com.cydatia.imhapi.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.cydatia.imhapi.chart.types.ChartType
import com.cydatia.imhapi.common_ui_compose.localise.getLokaliseString
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatPercentage
import com.cydatia.imhapi.core.util.ConstantChart
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.domain.detail.DetailUseCase
import com.cydatia.imhapi.domain.watchlist.WatchListUseCase
import com.cydatia.imhapi.network.model.detail.DetailChartModel
import com.cydatia.imhapi.network.model.detail.DetailModel
import com.cydatia.imhapi.network.model.segment.SegmentModel
import com.cydatia.imhapi.network.request.detail.DetailRequest
import com.cydatia.imhapi.network.request.detail.history.DetailHistoryRequest
import com.cydatia.imhapi.network.request.watchlist.WatchListRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import java.util.HashMap
import kotlinx.coroutines.launch

/**
 * The stock detail screen: the ticker's model, its price history for the chart's periods and the
 * watch-list state. Every output is a SingleEvent, handled once.
 */
class DetailViewModel(
    application: Application,
    private val detailUseCase: DetailUseCase,
    private val watchListUseCase: WatchListUseCase,
    private val analyticsManager: AnalyticsManager
) : AndroidViewModel(application) {

    /**
     * The sheet's description can be null, as for an auth error (see showError).
     */
    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>> get() = _apiError
    private val _loading = MutableLiveData<SingleEvent<Boolean>>()
    val loading: LiveData<SingleEvent<Boolean>> get() = _loading
    private val _chartItem = MutableLiveData<SingleEvent<List<SegmentModel>>>()
    val chartItem: LiveData<SingleEvent<List<SegmentModel>>> get() = _chartItem
    private val _chart = MutableLiveData<SingleEvent<List<Entry>>>()
    val chart: LiveData<SingleEvent<List<Entry>>> get() = _chart
    private val _data = MutableLiveData<SingleEvent<DetailModel>>()
    val data: LiveData<SingleEvent<DetailModel>> get() = _data
    /** Emitted once the symbol has left the watch list (the menu shows "follow" again). */
    private val _follow = MutableLiveData<SingleEvent<Boolean>>()
    val follow: LiveData<SingleEvent<Boolean>> get() = _follow
    /** Emitted once the symbol is in the watch list (the menu shows "following"). */
    private val _following = MutableLiveData<SingleEvent<Boolean>>()
    val following: LiveData<SingleEvent<Boolean>> get() = _following
    private val _value = MutableLiveData<SingleEvent<DetailChartModel>>()
    val value: LiveData<SingleEvent<DetailChartModel>> get() = _value

    /** The first close of the history on the chart, the base of a selected point's change. */
    private var firstClose: Double? = null

    fun get(symbol: String) {
        // Segments are numbered from 1 in PERIODS order, each labelled from its ChartType's
        // resource with the ConstantChart name as its value, so DAILY is segment 1 and YEAR
        // segment 5.
        _chartItem.value = SingleEvent(PERIODS.toList().mapIndexed { index, (value, type) ->
            SegmentModel(index + 1, getApplication<Application>().getLokaliseString(type.resource), value)
        })
        viewModelScope.launch {
            _loading.value = SingleEvent(true)
            // Results other than success or error are ignored, and the loading flag is cleared
            // either way.
            when (val result = detailUseCase.get(getApplication(), DetailRequest(symbol))) {
                is ResultType.Success -> _data.value = SingleEvent(result.value)
                is ResultType.Error -> showError(result.value)
                else -> Unit
            }
            _loading.value = SingleEvent(false)
        }
        // Launched outside the coroutine above, so the daily history loads alongside the detail
        // and is not covered by the loading flag.
        history(symbol, ConstantChart.DAILY)
    }

    /** Loads the price history of one of the chart's periods (ConstantChart names). */
    fun history(symbol: String, period: String) {
        // An unknown period name falls back to the one-day filter.
        val filter = (PERIODS[period] ?: ChartType.ONE_DAY).value
        viewModelScope.launch {
            when (val result = detailUseCase.history(getApplication(), DetailHistoryRequest(symbol, filter))) {
                is ResultType.Success -> {
                    // Base and chart are set in the same branch, so both always come from one
                    // response, even when period switches finish out of order. An empty history
                    // leaves the base null, and updatePercentage then emits nothing.
                    firstClose = result.value.firstOrNull()?.c
                    // Each point becomes an Entry with t on the x axis and the close c on the y
                    // axis.
                    _chart.value = SingleEvent(result.value.map { Entry(it.t.toFloat(), it.c.toFloat()) })
                }
                is ResultType.Error -> showError(result.value)
                else -> Unit
            }
        }
    }

    /** The header for a point picked on the chart: its price and its change from the first point. */
    fun updatePercentage(price: Float) {
        val base = firstClose ?: return
        // With a base of 100 and a price of 105, the change is 5 and the percentage is 5 / 100 ×
        // 100 = 5, marked up. At 95 both are −5 and up is false. No change counts as up.
        val change = price - base
        _value.value = SingleEvent(
            DetailChartModel(
                price = price.toDouble().formatCurrency(),
                avg = "${change.formatCurrency()} (${(change / base * 100).formatPercentage()})",
                up = change >= 0
            )
        )
    }

    /** The "follow" menu item: adds the symbol to the watch list. */
    fun follow(symbol: String) {
        viewModelScope.launch {
            // Success shows the following state; the request marks the symbol as not removed.
            when (val result = watchListUseCase.add(getApplication(), WatchListRequest(symbol, removed = false))) {
                is ResultType.Success -> _following.value = SingleEvent(true)
                is ResultType.Error -> showError(result.value)
                else -> Unit
            }
        }
    }

    /** The "following" menu item: takes the symbol off the watch list. */
    fun following(symbol: String) {
        viewModelScope.launch {
            // Success switches the menu back to follow; here the request marks the symbol as
            // removed.
            when (val result = watchListUseCase.delete(getApplication(), WatchListRequest(symbol, removed = true))) {
                is ResultType.Success -> _follow.value = SingleEvent(true)
                is ResultType.Error -> showError(result.value)
                else -> Unit
            }
        }
    }

    fun trackEventWithSymbol(event: String, symbol: String) {
        // Events carry a single STOCK_SYMBOL property.
        val data = HashMap<String, String>()
        data["STOCK_SYMBOL"] = symbol
        analyticsManager.send(event, data)
    }

    private fun showError(error: ErrorType) {
        // Picks the message each error carries; the auth error has none, so its sheet shows no
        // description.
        val message = when (error) {
            is ErrorType.Error -> error.errorModel.message
            is ErrorType.Exception -> error.throwable.message
            is ErrorType.NetworkException -> error.apolloNetworkException.message
            is ErrorType.NetworkHttpExceptionWithCode -> error.apolloHttpException.message
            // The when has no else and yields a value, so a new ErrorType case fails to compile
            // until it is handled here.
            ErrorType.NetworkAuthHttpException -> null
        }
        _apiError.value = SingleEvent(
            BasicBottomSheetModel(
                description = message,
                textPositiveButton = getApplication<Application>().getLokaliseString("general_text_continueb")
            )
        )
    }

    /**
     * linkedMapOf keeps insertion order, which sets the segment numbers and their order in get.
     */
    private companion object {
        /** The chart's periods by their ConstantChart names, with the history filter of each. */
        val PERIODS = linkedMapOf(
            ConstantChart.DAILY to ChartType.ONE_DAY,
            ConstantChart.WEEK to ChartType.ONE_WEEK,
            ConstantChart.MONTH to ChartType.ONE_MONTH,
            ConstantChart.THIRD_MONTH to ChartType.THREE_MONTHS,
            ConstantChart.YEAR to ChartType.ONE_YEAR
        )
    }
}
