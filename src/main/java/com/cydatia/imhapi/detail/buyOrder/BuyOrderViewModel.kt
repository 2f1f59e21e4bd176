/*
 * Keeps the state of a buy-order form and reports derived values to the screen through LiveData,
 * each update wrapped in a SingleEvent. The order type, market session and validity are held as
 * strings, and the limit and stop prices as doubles, all written by setter calls from the UI.
 * Changing the session or the validity runs a cross-check that rules out an ALL_MARKET session
 * with GTC validity, then emits the resulting toggle state. estimatedCost reads the stored type
 * and prices, so a price must be set before it gives a non-zero amount. The track methods turn
 * order details into a string map and pass it to analyticsManager.
 */
package com.cydatia.imhapi.detail.buyOrder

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
 * buy order view-model
 */
class BuyOrderViewModel(
    application: Application,
    private val strings: StringsProvider,
    private val orderUseCase: OrderUseCase,
    private val analyticsManager: AnalyticsManager
) : AndroidViewModel(application) {

    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>>
        get() = _apiError

    private val _loading = MutableLiveData<SingleEvent<Boolean>>()
    val loading: LiveData<SingleEvent<Boolean>>
        get() = _loading

    private val _paymentMethods = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val paymentMethods: LiveData<SingleEvent<BasicBottomSheetModel>>
        get() = _paymentMethods

    private val _confirm = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val confirm: LiveData<SingleEvent<BasicBottomSheetModel>>
        get() = _confirm

    private val _estimatedCost = MutableLiveData<SingleEvent<String>>()
    val estimatedCost: LiveData<SingleEvent<String>>
        get() = _estimatedCost

    private val _purchasePower = MutableLiveData<SingleEvent<String>>()
    val purchasePower: LiveData<SingleEvent<String>>
        get() = _purchasePower

    /**
     * Order type, market session and validity start as MARKET, CORE_MARKET and DAY. estimatedCost
     * only checks whether the order type is STOP, and the cross-checks below keep the session and
     * validity consistent.
     */
    private var _marketOrderType = "MARKET"
    private var _marketTime = "CORE_MARKET"
    private var _validity = "DAY"

    private val _shakeError = MutableLiveData<SingleEvent<Boolean>>()
    val shakeError: LiveData<SingleEvent<Boolean>>
        get() = _shakeError

    private val _limitShakeError = MutableLiveData<SingleEvent<Boolean>>()
    val limitShakeError: LiveData<SingleEvent<Boolean>>
        get() = _limitShakeError

    private val _stopShakeError = MutableLiveData<SingleEvent<Boolean>>()
    val stopShakeError: LiveData<SingleEvent<Boolean>>
        get() = _stopShakeError

    private val _purchase = MutableLiveData<SingleEvent<PurchaseModel>>()
    val purchase: LiveData<SingleEvent<PurchaseModel>>
        get() = _purchase

    private val _validityChange = MutableLiveData<SingleEvent<Boolean>>()
    val validityChange: LiveData<SingleEvent<Boolean>>
        get() = _validityChange

    private val _marketTimeChange = MutableLiveData<SingleEvent<Boolean>>()
    val marketTimeChange: LiveData<SingleEvent<Boolean>>
        get() = _marketTimeChange

    private var _buyingPower: Double = 0.0

    /**
     * Both prices start at 0.0, so estimatedCost reports a zero amount until the matching setter
     * has stored a positive price.
     */
    private var _limitPrice: Double = 0.0
    private var _stopPrice: Double = 0.0

    /**
     * market time: true selects core market, false all market
     * @param marketTime
     */
    fun setMarketTime(marketTime: Boolean) {
        // A Boolean is either true or false, so exactly one branch runs and the session is always
        // set.
        if (marketTime) {
            _marketTime = "CORE_MARKET"
        } else if (!marketTime) {
            _marketTime = "ALL_MARKET"
        }

        // Runs after the session is stored, so the check sees the new value. For example,
        // setMarketTime(false) stores ALL_MARKET, which then forces validity to DAY and emits true
        // on validityChange.
        setValidityByMarketTime()
    }

    /**
     * validity: true selects day, false good-till-cancelled
     * @param validity
     */
    fun setValidity(validity: Boolean) {
        if (validity) {
            _validity = "DAY"
        } else if (!validity) {
            _validity = "GTC"
        }

        // In the same way, setValidity(false) stores GTC, which forces the session back to
        // CORE_MARKET and emits true on marketTimeChange.
        setMarketTimeByValidity()
    }

    /**
     * main validation, market-time vs validity
     */
    private fun setValidityByMarketTime() {
        // Only the all-market session restricts validity; the core session keeps whatever validity
        // was chosen.
        if (_marketTime == "ALL_MARKET") {
            _validity = "DAY"
        }

        // Emits on every call, even when nothing changed, so the observer can resync its validity
        // toggle; true means DAY.
        _validityChange.value = SingleEvent(_validity == "DAY")
    }

    /**
     * main validation, validity vs market-time
     */
    private fun setMarketTimeByValidity() {
        // GTC validity is only kept with the core session, so choosing it overrides an earlier
        // ALL_MARKET choice.
        if (_validity == "GTC") {
            _marketTime = "CORE_MARKET"
        }

        // Emits on every call; true means the session is CORE_MARKET.
        _marketTimeChange.value = SingleEvent(_marketTime == "CORE_MARKET")
    }

    /**
     * limit price for market orders
     * @param value
     */
    fun setLimitPrice(value: Double) {
        _limitPrice = value
    }

    /**
     * stop price for market orders
     * @param value
     */
    fun setStopPrice(value: Double) {
        _stopPrice = value
    }

    /**
     * market-order type
     * @param value
     */
    fun setMarketOrderType(value: String) {
        _marketOrderType = value
    }

    /**
     * estimated cost: quantity x stop price for stop orders, otherwise quantity x limit price
     * @param quantity
     */
    fun estimatedCost(quantity: Double?) {
        // A null quantity skips the calculation and falls through to the run block below.
        quantity?.toDouble()?.let {
            // STOP orders are priced with the stop price; any other order type, including MARKET,
            // uses the limit price.
            if (_marketOrderType == "STOP") {
                // A zero or negative quantity or price emits a formatted 0.0 instead of the
                // product. For example, quantity 3 with stop price 10.5 formats 31.5, while
                // quantity 3 with stop price 0.0 formats 0.0.
                if (quantity > 0 && _stopPrice > 0) {
                    _estimatedCost.value = SingleEvent(
                        AmountFormat.transformAmount(it * _stopPrice)
                    )
                } else {
                    _estimatedCost.value = SingleEvent(
                        AmountFormat.transformAmount(0.0)
                    )
                }
            } else {
                if (quantity > 0 && _limitPrice > 0) {
                    _estimatedCost.value = SingleEvent(
                        AmountFormat.transformAmount(it * _limitPrice)
                    )
                } else {
                    _estimatedCost.value = SingleEvent(
                        AmountFormat.transformAmount(0.0)
                    )
                }
            }
        } ?: run {
            // A null quantity emits an empty string, which the observer can tell apart from the
            // formatted zero sent for non-positive inputs.
            _estimatedCost.value = SingleEvent("")
        }
    }

    fun validate(symbol: String, quantity: Double?) {
    }

    /**
     * open purchase sign: open-payment-methods
     */
    fun trackOpenBuyingPower(symbol: String, quantity: Double?, orderType: String = "CORE_MARKET", operationType: String = "BUY") {
        // The three public track methods differ only in the event name; orderType and
        // operationType default to CORE_MARKET and BUY.
        trackBuy(
            event = "OPEN_PAYMENT_METHODS",
            symbol = symbol,
            quantity = quantity,
            orderType = orderType,
            operationType = operationType
        )
    }

    /**
     * open market orders: market-order type tracking.
     */
    fun trackOpenMarketOrders(symbol: String, quantity: Double?, orderType: String = "CORE_MARKET", operationType: String = "BUY") {
        trackBuy(
            event = "OPEN_ORDER_TYPES",
            symbol = symbol,
            quantity = quantity,
            orderType = orderType,
            operationType = operationType
        )
    }

    /**
     * checkout sign.
     */
    fun trackCheckout(symbol: String, quantity: Double?, orderType: String = "CORE_MARKET", operationType: String = "BUY") {
        trackBuy(
            event = "OPEN_NBBO_CHECKOUT",
            symbol = symbol,
            quantity = quantity,
            orderType = orderType,
            operationType = operationType
        )
    }

    /**
     * track analytics data
     */
    private fun trackBuy(event: String, symbol: String, quantity: Double?, orderType: String = "CORE_MARKET", operationType: String = "BUY") {
        // Builds the analytics payload with fixed keys; each call creates a new map.
        val data = HashMap<String, String>()
        data["STOCK_SYMBOL"] = symbol
        // A null quantity leaves STOCK_SHARES out of the map entirely. Otherwise the Double's text
        // form is sent, so 2.0 becomes "2.0".
        quantity?.let {
            data["STOCK_SHARES"] = it.toString()
        }

        data["ORDER_TYPE"] = orderType
        data["OPERATION_TYPE"] = operationType

        // Goes through trackAnalytics, which passes the event name and map to
        // analyticsManager.send unchanged.
        trackAnalytics(event = event, data = data)
    }

    /**
     * general analytics tracker.
     */
    private fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
        analyticsManager.send(event, data)
    }

    fun buy(symbol: String, quantity: Double?) {
    }
}
