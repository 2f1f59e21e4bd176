/*
 * Runs stock searches and reports analytics. Each search sends a tracking event, then collects
 * SearchUseCase results in viewModelScope. Successes are published as a one-shot SingleEvent on
 * success, and failures produce a failure analytics event. trackStockSymbol is called by the
 * fragment when a result is opened.
 */
package com.cydatia.imhapi.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.domain.search.SearchUseCase
import com.cydatia.imhapi.network.model.search.SearchModel
import com.cydatia.imhapi.network.request.search.SearchRequest
import com.cydatia.imhapi.searchdata.model.QuerySearchParams
import java.util.HashMap
import kotlinx.coroutines.launch

class SearchViewModel(
    application: Application,
    private val strings: StringsProvider,
    private val searchUseCase: SearchUseCase,
    private val analyticsManager: AnalyticsManager
) :
    AndroidViewModel(application) {

    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>> get() = _apiError

    private val _success = MutableLiveData<SingleEvent<List<SearchModel>>>()
    val success: LiveData<SingleEvent<List<SearchModel>>> get() = _success

    /**
     * Each call starts a new collection, and earlier collections are not cancelled here.
     * Debouncing happens in the caller.
     */
    fun search(query: String) {
        trackSearch(query)
        val searchRequest = SearchRequest(query)
        viewModelScope.launch {
            searchUseCase(QuerySearchParams(searchRequest.query)).collect { state ->
                state.doOnSuccess { tickers ->
                    _success.value = SingleEvent(tickers.map { SearchModel(it.name.orEmpty(), it.ticker) })
                }
                state.doOnFailuresErrorModel { generateErrorMessageBundle(it?.toString()) }
            }
        }
    }

    private fun generateErrorMessageBundle(errorMessage: String?) {
        val bundle = HashMap<String, String>()
        // The key is added only for a non-null message. A null error therefore sends the event
        // with an empty map.
        errorMessage?.let { bundle["ERROR_MESSAGE"] = errorMessage }
        trackAnalytics("SEARCH_STOCK_FAILED", bundle)
    }

    private fun trackSearch(text: String) {
        // Empty text sends no event.
        if (text.isNotEmpty()) {
            val bundle = HashMap<String, String>()
            bundle["SEARCH_TEXT"] = text
            trackAnalytics("SEARCH_STOCK_BY_TEXT", bundle)
        }
    }

    fun trackStockSymbol(value: String) {
        val bundle = HashMap<String, String>()
        bundle["STOCK_SYMBOL"] = value
        trackAnalytics("OPEN_STOCK_DETAIL", bundle)
    }

    private fun trackAnalytics(eventName: String, params: HashMap<String, String>? = null) {
        analyticsManager.send(eventName, params)
    }


}
