/*
 * Loads market order types through the use case, publishes each result once, and sends the
 * order-type selection analytics event. MarketOrdersFragment calls get in onStart and
 * trackMarketOrderSelection on each tap.
 */
package com.cydatia.imhapi.detail.marketorders

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.domain.detail.marketorders.MarketOrdersUseCase
import com.cydatia.imhapi.network.model.detail.marketorders.MarketOrdersModel

import kotlinx.coroutines.launch

class MarketOrdersViewModel(
    application: Application,
    private val strings: StringsProvider,
    private val useCase: MarketOrdersUseCase,
    private val analyticsManager: AnalyticsManager
): AndroidViewModel(application) {

    /**
     * Each list is wrapped in SingleEvent, which the fragment reads through contentIfNotHandled.
     */
    private val _data = MutableLiveData<SingleEvent<List<MarketOrdersModel>>>()
    val data: LiveData<SingleEvent<List<MarketOrdersModel>>> get() = _data

    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>> get() = _apiError

    private val _loading = MutableLiveData<SingleEvent<Boolean>>()
    val loading: LiveData<SingleEvent<Boolean>> get() = _loading

    private val _navigate = MutableLiveData<SingleEvent<Boolean>>()
    val navigate: LiveData<SingleEvent<Boolean>> get() = _navigate

    fun get() {
        // viewModelScope runs on the main thread and is cancelled when the ViewModel is cleared,
        // so setting value directly is allowed and an unfinished load is dropped.
        viewModelScope.launch {
            // Passes the application context rather than an activity one.
            val data = useCase.get(getApplication<Application>())
            _data.value = SingleEvent(data)
        }
    }

    private fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        analyticsManager.send(event, data)
    }

    fun trackMarketOrderSelection(
        symbol: String,
        marketOrderType: String,
        operationType: String
    )
    {
        // For symbol "ABC", order "LIMIT" and operation type "op", this sends
        // MARKET_ORDER_TYPE_SELECTED with STOCK_SYMBOL=ABC, OPERATION_TYPE=op and
        // ORDER_TYPE=LIMIT.
        val map = HashMap<String, String>()
        map["STOCK_SYMBOL"] = symbol
        map["OPERATION_TYPE"] = operationType
        map["ORDER_TYPE"] = marketOrderType
        trackAnalytics("MARKET_ORDER_TYPE_SELECTED", map)
    }
}
