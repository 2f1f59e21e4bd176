/*
 * Holds the sell screen's state, which the caller sets (price, market-open flag, order type and
 * held quantity), and turns it into one-shot LiveData events for the view. estimatedCost converts
 * an entered amount into a formatted string. isValid and validate check the entry against market
 * state. The setters need to run before estimation and validation, because those read the stored
 * fields, whose defaults are zero, false and "MARKET". The tracking helpers build a string map of
 * symbol, shares, order type and operation and pass it to the analytics manager.
 */
package com.cydatia.imhapi.detail.sell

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
import com.cydatia.imhapi.network.request.order.OrderRequest
import com.cydatia.imhapi.network.util.AmountFormat

class SellViewModel(
  application: Application,
  private val strings: StringsProvider,
  private val orderUseCase: OrderUseCase,
  private val analyticsManager: AnalyticsManager,
) : AndroidViewModel(application) {
  /**
   * Read by estimatedCost as the per-share price; it stays 0.0 until setCurrentPrice runs.
   */
  private var _currentPrice: Double = 0.0
  private var _marketOpen: Boolean = false
  /**
   * Shares held; for "MARKET" orders isValid rejects any entry above this amount.
   */
  private var _quantity: Double = 0.0

  private val _apiError: MutableLiveData<SingleEvent<BasicBottomSheetModel>> =
    MutableLiveData()
  val apiError: LiveData<SingleEvent<BasicBottomSheetModel>>
    get() = _apiError
  private val _loading: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
  val loading: LiveData<SingleEvent<Boolean>>
    get() = _loading
  private val _quantityError: MutableLiveData<SingleEvent<BasicBottomSheetModel>> =
    MutableLiveData()
  val quantityError: LiveData<SingleEvent<BasicBottomSheetModel>>
    get() = _quantityError
  private val _confirm: MutableLiveData<SingleEvent<BasicBottomSheetModel>> = MutableLiveData()
  val confirm: LiveData<SingleEvent<BasicBottomSheetModel>>
    get() = _confirm
  private val _liquidateConfirm: MutableLiveData<SingleEvent<BasicBottomSheetModel>> =
    MutableLiveData()
  val liquidateConfirm: LiveData<SingleEvent<BasicBottomSheetModel>>
    get() = _liquidateConfirm

  private val _estimatedCost: MutableLiveData<SingleEvent<String>> = MutableLiveData()
  val estimatedCost: LiveData<SingleEvent<String>>
    get() = _estimatedCost

  /**
   * Only "MARKET" and "FRACTIONAL" are branched on; any other value takes the multiply path in
   * estimatedCost and passes isValid.
   */
  private var _marketOrderType = "MARKET"

  private val _marketMessage: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
  val marketMessage: LiveData<SingleEvent<Boolean>>
    get() = _marketMessage

  private val _shakeError: MutableLiveData<SingleEvent<Boolean>> = MutableLiveData()
  val shakeError: LiveData<SingleEvent<Boolean>>
    get() = _shakeError

  private val _purchase: MutableLiveData<SingleEvent<PurchaseModel>> = MutableLiveData()
  val purchase: LiveData<SingleEvent<PurchaseModel>>
    get() = _purchase

  fun setCurrentPrice(currentPrice: Double) {
    _currentPrice = currentPrice
  }

  /**
   * For "FRACTIONAL" the entry is a money amount, so 100 at a price of 25 gives 100 / 25 = 4,
   * formatted by currencyFormat; otherwise 4 shares at 25 gives 100, formatted by transformAmount;
   * a null entry emits an empty string.
   */
  fun estimatedCost(shares: Double?) =
    shares?.let {
      val estimatedCost =
        if (_marketOrderType == "FRACTIONAL") {
          it / _currentPrice
        } else {
          it * _currentPrice
        }
      if (_marketOrderType == "FRACTIONAL") {
        _estimatedCost.value = SingleEvent(AmountFormat.currencyFormat(estimatedCost))
      } else {
        _estimatedCost.value = SingleEvent(AmountFormat.transformAmount(estimatedCost))
      }
    } ?: run { _estimatedCost.value = SingleEvent("") }

  fun setMarketOpen(marketOpen: Boolean) {
    _marketOpen = marketOpen
    // The flag is inverted, so a closed market emits true and an open one emits false.
    _marketMessage.value = SingleEvent(!marketOpen)
  }

  fun setMarketOrderType(marketOrderType: String) {
    _marketOrderType = marketOrderType
  }

  fun setCurrentQuantity(quantity: Double) {
    _quantity = quantity
  }

  /**
   * Returns false for null or non-positive shares, after emitting a shake event, and for a closed
   * market, after tracking the attempt; for "MARKET" it also returns false when shares exceed the
   * held quantity, e.g. 5 requested with 3 held; every other case returns true.
   */
  fun isValid(shares: Double?, symbol: String): Boolean {
    if (_marketOpen) {
      shares?.let {
        if (it <= 0) {
          _shakeError.value = SingleEvent(true)
          return false
        }
      } ?: run {
        _shakeError.value = SingleEvent(true)
        return false
      }
    } else {
      trackSell(
        "TRYING_TO_TRADE_MARKET_IS_CLOSED",
        symbol,
        shares,
        _marketOrderType,
      )
      return false
    }

    when (_marketOrderType) {
      "MARKET" -> {
        // The !! cannot fail here, because a null entry already returned in the open-market branch
        // and a closed market returned before this point.
        return if (shares!! > _quantity) {
          false
        } else {
          true
        }
      }
      "FRACTIONAL" -> {
        return true
      }
    }
    return true
  }

  /**
   * Emits the same shake and closed-market tracking events as isValid, but it returns nothing and
   * does not compare against the held quantity.
   */
  fun validate(shares: Double?, symbol: String) {
    if (_marketOpen) {
      shares?.let {
        if (it <= 0) {
          _shakeError.value = SingleEvent(true)
          return
        }
      } ?: run {
        _shakeError.value = SingleEvent(true)
        return
      }
    } else {
      trackSell(
        "TRYING_TO_TRADE_MARKET_IS_CLOSED",
        symbol,
        shares,
        _marketOrderType,
      )
      return
    }

    when (_marketOrderType) {
      "MARKET" -> {}
      "FRACTIONAL" -> {}
    }
  }

  fun sell(symbol: String, shares: Double?) {
  }

  fun askLiquidate() {
  }

  fun liquidate(symbol: String) {
  }

  /**
   * "LIQUIDATE" and non-fractional orders total quantity × price; "FRACTIONAL" treats quantity as
   * money and divides it by price, e.g. 50 at a price of 10 gives 5, formatted as currency.
   */
  private fun transformPurchaseModel(orderRequest: OrderRequest, price: Double): PurchaseModel {
    val purchaseModel =
      if (orderRequest.transactionType == "LIQUIDATE") {
        PurchaseModel(
          symbol = orderRequest.symbol,
          shares = orderRequest.quantity.toString(),
          claimType = orderRequest.transactionType,
          typeApi = orderRequest.orderType,
          total = AmountFormat.transformAmount(orderRequest.quantity * price),
        )
      } else if (orderRequest.orderType == "FRACTIONAL") {
        PurchaseModel(
          symbol = orderRequest.symbol,
          shares = orderRequest.quantity.toString(),
          claimType = orderRequest.transactionType,
          typeApi = orderRequest.orderType,
          total = AmountFormat.currencyFormat(orderRequest.quantity / price),
        )
      } else {
        PurchaseModel(
          symbol = orderRequest.symbol,
          shares = orderRequest.quantity.toString(),
          claimType = orderRequest.transactionType,
          typeApi = orderRequest.orderType,
          total = AmountFormat.transformAmount(orderRequest.quantity * price),
        )
      }
    return purchaseModel
  }

  /**
   * Differs from trackCheckout only in the event name it sends; both default to "CORE_MARKET" and
   * "SELL".
   */
  fun trackOpenMarketOrders(
    symbol: String,
    quantity: Double?,
    orderType: String = "CORE_MARKET",
    operationType: String = "SELL",
  ) {
    trackSell(
      event = "OPEN_ORDER_TYPES",
      symbol = symbol,
      quantity = quantity,
      orderType = orderType,
      operationType = operationType,
    )
  }

  fun trackCheckout(
    symbol: String,
    quantity: Double?,
    orderType: String = "CORE_MARKET",
    operationType: String = "SELL",
  ) {
    trackSell(
      event = "OPEN_NBBO_CHECKOUT",
      symbol = symbol,
      quantity = quantity,
      orderType = orderType,
      operationType = operationType,
    )
  }

  /**
   * STOCK_SHARES is left out of the map when quantity is null, while the symbol, order type and
   * operation type are always present.
   */
  private fun trackSell(
    event: String,
    symbol: String,
    quantity: Double?,
    orderType: String = "CORE_MARKET",
    operationType: String = "SELL",
  ) {
    val data =
      hashMapOf<String, String>("STOCK_SYMBOL" to symbol).apply {
        quantity?.let { put("STOCK_SHARES", quantity.toString()) }
        put("ORDER_TYPE", orderType)
        put("OPERATION_TYPE", operationType)
      }
    trackAnalytics(event = event, data = data)
  }

  private fun trackAnalytics(event: String, data: HashMap<String, String>? = null) {
    analyticsManager.send(event, data)
  }
}
