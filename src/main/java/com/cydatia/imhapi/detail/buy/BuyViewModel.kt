/*
 * Holds the buy screen's state and sends it to the view as LiveData of SingleEvent, with each
 * mutable holder kept private so only this class posts values. The view pushes the current price
 * and order type through setters, then calls estimatedCost, which reads both to post a formatted
 * estimate. setMarketOpen stores the flag and posts whether the market-closed message should show.
 * Each tracking method passes its own event name to trackBuy, which builds a map of strings and
 * sends it through the analytics manager.
 */
package com.cydatia.imhapi.detail.buy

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

class BuyViewModel(
    application: Application,
    private val strings: StringsProvider,
    private val orderUseCase: OrderUseCase,
    private val analyticsManager: AnalyticsManager
) : AndroidViewModel(application) {

    /**
     * Each private MutableLiveData below is paired with a read-only LiveData getter, so observers
     * can read values but cannot post them.
     */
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
    private var _buyingPower = 0.00
    /**
     * estimatedCost reads this price, so setCurrentPrice has to run first or the estimate is
     * computed against the 0.00 default.
     */
    private var _currentPrice = 0.00
    fun setCurrentPrice(value: Double) {
        _currentPrice = value
    }
    /**
     * Only the exact string "FRACTIONAL" makes estimatedCost divide. Any other value, including
     * this default, makes it multiply.
     */
    private var _marketOrderType: String = "MARKET"
    fun setMarketOrderType(value: String) {
        _marketOrderType = value
    }
    fun estimatedCost(quantity: Double?) {
        // A null quantity posts an empty string instead of a number. Example: MARKET at price
        // 150.0 with quantity 2.0 formats 300.0 through transformAmount. FRACTIONAL at price 150.0
        // with quantity 300.0 formats 2.0 through currencyFormat.
        val result = if(quantity == null) ""
        else {
            if (_marketOrderType == "FRACTIONAL")  AmountFormat.currencyFormat(quantity / _currentPrice)
            else AmountFormat.transformAmount(quantity * _currentPrice)
        }
        _estimatedCost.value = SingleEvent(result)
    }

    private var _marketOpen: Boolean = false
    private val _marketMessage = MutableLiveData<SingleEvent<Boolean>>()
    val marketMessage: LiveData<SingleEvent<Boolean>>
        get() = _marketMessage

    fun setMarketOpen(value: Boolean) {
        _marketOpen = value
        // The posted value is the inverse of the flag: true when the market is closed, so
        // observers show the message only in that case.
        _marketMessage.value = SingleEvent(!value)
    }

    private val _shakeError = MutableLiveData<SingleEvent<Boolean>>()
    val shakeError: LiveData<SingleEvent<Boolean>>
        get() = _shakeError

    fun validate(symbol: String, quantity: Double?) {

    }

    fun buy(symbol: String, quantity: Double?) {

    }

    fun isValid(quantity: Double?, symbol: String): Boolean {
        return true
    }

    private val _purchase = MutableLiveData<SingleEvent<PurchaseModel>>()
    val purchase: LiveData<SingleEvent<PurchaseModel>>
        get() = _purchase

    //Analytics
    fun trackOpenBuyingPower(
        symbol: String,
        quantity: Double?,
        orderType: String = "CORE_MARKET",
        operationType: String = "BUY"
    ) = trackBuy(
        "OPEN_PAYMENT_METHODS",
        symbol,
        quantity,
        orderType,
        operationType
    )

    /**
     * These defaults repeat trackBuy's, so a caller that omits them sends CORE_MARKET and BUY.
     */
    fun trackOpenMarketOrders(
        symbol: String,
        quantity: Double?,
        orderType: String = "CORE_MARKET",
        operationType: String = "BUY"
    ) = trackBuy(
        "OPEN_ORDER_TYPES",
        symbol,
        quantity,
        orderType,
        operationType
    )

    fun trackCheckout(
        symbol: String,
        quantity: Double?,
        orderType: String = "CORE_MARKET",
        operationType: String = "BUY"
    ) = trackBuy(
        "OPEN_NBBO_CHECKOUT",
        symbol,
        quantity,
        orderType,
        operationType
    )

    private fun trackBuy(
        event: String,
        symbol: String,
        quantity: Double?,
        orderType: String = "CORE_MARKET",
        operationType: String = "BUY"
    ) {
        // When quantity is null, STOCK_SHARES is left out of the map rather than stored as text.
        // Example: symbol "ABC" with quantity 2.0 gives STOCK_SYMBOL=ABC, STOCK_SHARES=2.0,
        // ORDER_TYPE=CORE_MARKET, OPERATION_TYPE=BUY.
        val data = hashMapOf<String, String>()
        data["STOCK_SYMBOL"] = symbol
        quantity?.let {
            data["STOCK_SHARES"] = it.toString()
        }
        data["ORDER_TYPE"] = orderType
        data["OPERATION_TYPE"] = operationType
        trackAnalytics(event, data)
    }

    /**
     * The null default is never used here, because trackBuy always passes a built map.
     */
    private fun trackAnalytics(event: String, data: HashMap<String, String>? = null) =
        analyticsManager.send(event, data)
}
