/*
 * Holds checkout state for the screen and exposes each stream as read-only LiveData backed by a
 * private MutableLiveData. Every stream wraps its payload in SingleEvent, so observers can handle
 * a field list, an API error sheet, a loading flag or a purchase result as a one-off event. The
 * order type starts as MARKET and the current price as 0.0 until the setters replace them.
 */
package com.cydatia.imhapi.detail.checkout

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cydatia.imhapi.component.bottomsheet.basic.BasicBottomSheetModel
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.core.util.SingleEvent
import com.cydatia.imhapi.detail.purchase.PurchaseModel
import com.cydatia.imhapi.domain.detail.checkout.CheckoutUseCase
import com.cydatia.imhapi.network.model.detail.checkout.CheckoutFieldModel

/**
 * CheckoutViewModelFactory supplies the dependencies, and the Application argument goes to
 * AndroidViewModel, which makes getApplication available.
 */
class CheckoutViewModel(
    application: Application,
    private val strings: StringsProvider,
    private val checkoutUseCase: CheckoutUseCase,
    private val analyticsManager: AnalyticsManager,
) : AndroidViewModel(application) {

    private var _marketOrderType = "MARKET"
    fun setMarketOrderType(value: String) {
        _marketOrderType = value
    }

    private var _currentPrice = 0.0
    fun setCurrentPrice(value: Double) {
        _currentPrice = value
    }

    private val _data = MutableLiveData<SingleEvent<List<CheckoutFieldModel>>>()
    val data: LiveData<SingleEvent<List<CheckoutFieldModel>>> get() = _data

    private val _apiError = MutableLiveData<SingleEvent<BasicBottomSheetModel>>()
    val apiError: LiveData<SingleEvent<BasicBottomSheetModel>> get() = _apiError

    private val _loading = MutableLiveData<SingleEvent<Boolean>>()
    val loading: LiveData<SingleEvent<Boolean>> get() = _loading

    private val _purchase = MutableLiveData<SingleEvent<PurchaseModel>>()
    val purchase: LiveData<SingleEvent<PurchaseModel>> get() = _purchase
    fun get(symbol: String, quantity: Double?, transactionType: String) {
    }

    fun buy(symbol: String, quantity: Double?) {

    }

    fun sell(symbol: String, quantity: Double?) {

    }
}
