/*
 * Keeps the sell-order form state and reports derived results to the screen as one-shot
 * SingleEvent values through LiveData. Setters store the prices, order type, market time and
 * validity in private fields, and estimatedCost reads those fields, so they must be set before it
 * runs. Market time and validity constrain each other, so changing one may reset the other. The
 * tracking calls build a string map and hand it to AnalyticsManager.
 */
package com.cydatia.imhapi.detail.sellOrder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.detail.purchase.PurchaseModel
import com.cydatia.imhapi.domain.order.OrderUseCase
import com.cydatia.imhapi.network.util.AmountFormat

/**
 *  Estimati cost = quantity * price
 */
class SellOrderViewModel(
    application: Application,
    private val strings: StringsProvider,
    private val orderUseCase: OrderUseCase,
    private val analyticsManager: AnalyticsManager
) : AndroidViewModel(application) {

    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>> = _apiError

    private val _quantityError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val quantityError: LiveData<SingleEvent<BasicBottomSheetModel>> = _quantityError

    private val _loading = MutableLiveData<SingleEvent<Boolean>>()
    val loading: LiveData<SingleEvent<Boolean>> = _loading

    private val _confirm = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val confirm: LiveData<SingleEvent<BasicBottomSheetModel>> = _confirm

    private val _estimatedCost = MutableLiveData<SingleEvent<String>>()
    val estimatedCost: LiveData<SingleEvent<String>> = _estimatedCost

    private val _purchasePower = MutableLiveData<SingleEvent<String>>()
    val purchasePower: LiveData<SingleEvent<String>> = _purchasePower

    /**
     * The defaults describe a market order for core hours that is valid for the day.
     */
    private var _quantity: Double = 0.0
    private var _limitPrice: Double = 0.0
    private var _stopPrice: Double = 0.0
    private var _marketOrderType: String = "MARKET"
    private var _marketTime = "CORE_MARKET"
    private var _validity = "DAY"

    private val _shakeError = MutableLiveData<SingleEvent<Boolean>>()
    val shakeError: LiveData<SingleEvent<Boolean>> = _shakeError

    private val _limitShakeError = MutableLiveData<SingleEvent<Boolean>>()
    val limitShakeError: LiveData<SingleEvent<Boolean>> = _limitShakeError

    private val _stopShakeError = MutableLiveData<SingleEvent<Boolean>>()
    val stopShakeError: LiveData<SingleEvent<Boolean>> = _stopShakeError

    private val _purchase = MutableLiveData<SingleEvent<PurchaseModel>>()
    val purchase: LiveData<SingleEvent<PurchaseModel>> = _purchase

    /**
     * estimatedCost takes its own quantity argument rather than reading this field.
     */
    fun setCurrentQuantity(value: Double) {
        _quantity = value
    }

    private val _validityChange = MutableLiveData<SingleEvent<Boolean>>()
    val validityChange: LiveData<SingleEvent<Boolean>> get() = _validityChange

    private val _marketTimeChange = MutableLiveData<SingleEvent<Boolean>>()
    val marketTimeChange: LiveData<SingleEvent<Boolean>> get() = _marketTimeChange

    /**
     * Choosing ALL_MARKET (false) forces validity to DAY, and validityChange then emits true.
     */
    fun setMarketTime(marketTime: Boolean) {
        when (marketTime) {
            true -> _marketTime = "CORE_MARKET"
            false -> _marketTime = "ALL_MARKET"
        }
        setValidityByMarketTime()
    }

    /**
     * Choosing GTC (false) forces market time back to CORE_MARKET, and marketTimeChange then emits
     * true.
     */
    fun setValidity(validity: Boolean) {
        when(validity) {
            true -> _validity = "DAY"
            false -> _validity = "GTC"
        }
        setMarketTimeByValidity()
    }

    // Trading outside core market hours only allows day orders
    private fun setValidityByMarketTime() {
        if(_marketTime == "ALL_MARKET") {
            _validity = "DAY"
        }
        // Emits on every call, even when validity did not change, so observers get the current
        // state rather than only changes.
        _validityChange.value = SingleEvent(_validity == "DAY")
    }

    // Good-till-cancelled orders are restricted to core market hours
    private fun setMarketTimeByValidity() {
        if(_validity == "GTC") {
            _marketTime = "CORE_MARKET"
        }
        _marketTimeChange.value = SingleEvent(_marketTime == "CORE_MARKET")
    }

    fun setLimitPrice(value: Double) { _limitPrice = value }

    fun setStopPrice(value: Double) { _stopPrice = value }

    fun setMarketOrderType(value: String) { _marketOrderType = value }

    /**
     * Posts an empty string for a null quantity. STOP orders use quantity times stop price, and
     * every other type, MARKET included, uses quantity times limit price. A non-positive quantity
     * or price falls through to the formatted 0.0. For example, STOP with quantity 3 and stop
     * price 10 posts transformAmount(30.0), while a stop price of 0 posts transformAmount(0.0).
     */
    fun estimatedCost(quantity: Double?) {
        if (quantity == null) {
            _estimatedCost.value = SingleEvent("")
            return
        } else if (_marketOrderType == "STOP" ){
            if(quantity > 0 && _stopPrice >0) {
                val cost = quantity * _stopPrice
                _estimatedCost.value = SingleEvent(AmountFormat.transformAmount(cost))
                return
            }
        } else if (quantity > 0 && _limitPrice >0) {
            val cost = quantity * _limitPrice
            _estimatedCost.value = SingleEvent(AmountFormat.transformAmount(cost))
            return
        }
        _estimatedCost.value = SingleEvent(AmountFormat.transformAmount(0.0))
    }

    /**
     * Sends the OPEN_ORDER_TYPES event through trackSell with the same defaults.
     */
    fun trackOpenMarketOrders(
        symbol: String,
        quantity: Double?,
        orderType: String = "CORE_MARKET",
        operationType: String = "SELL"
    ) {
        trackSell(
            event = "OPEN_ORDER_TYPES",
            symbol = symbol,
            quantity = quantity,
            orderType = orderType,
            operationType = operationType
        )
    }

    /**
     * Same as trackOpenMarketOrders but sends the OPEN_NBBO_CHECKOUT event.
     */
    fun trackCheckout(
        symbol: String,
        quantity: Double?,
        orderType: String = "CORE_MARKET",
        operationType: String = "SELL"
    ) {
        trackSell(
            event = "OPEN_NBBO_CHECKOUT",
            symbol = symbol,
            quantity = quantity,
            orderType = orderType,
            operationType = operationType
        )
    }

    /**
     * STOCK_SHARES is added only for a non-null quantity, as the Double's string form, so 5.0 is
     * sent as "5.0".
     */
    private fun trackSell(
        event: String,
        symbol: String,
        quantity: Double?,
        orderType: String = "CORE_MARKET",
        operationType: String = "SELL"
    ) {
        val eventData = HashMap<String, String>()
        eventData["STOCK_SYMBOL"] = symbol
        quantity?.let {
            eventData["STOCK_SHARES"] = "$it"
        }
        eventData["ORDER_TYPE"] = orderType
        eventData["OPERATION_TYPE"] = operationType
        trackAnalytics(event, eventData)
    }

    /**
     * trackSell always passes a map, so the null default is never used from here.
     */
    private fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        analyticsManager.send(event, data)
    }

    fun validate(symbol: String, quantity: Double?) {
    }

    fun sell(symbol: String, quantity: Double?) {
    }
}
