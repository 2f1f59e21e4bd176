/*
 * Turns screen actions into named events with string parameters and passes them to the shared
 * AnalyticsManager. Each track method fills a HashMap from AnalyticsEvents and AnalyticsKeys
 * constants and calls trackEvent, the only path to analyticsManager.send. The order events share
 * orderParams. The companion's factory gets the manager through AnalyticsManager.getInstance with
 * the application.
 */
package com.cydatia.imhapi.core.analytics

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Screen-scoped access to the shared analytics manager for the screens that only report events.
 */
class AnalyticsTrackerViewModel(
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * params may be null; the three banking open events rely on this default and send no
     * parameters.
     */
    fun trackEvent(event: String, params: HashMap<String, String>? = null) {
        analyticsManager.send(event, params)
    }

    /**
     * The screen name goes under the element key, and the enum's name under the type key.
     */
    fun sendDefaultEvent(eventName: String, screenName: String, type: AnalyticsEvent) {
        trackEvent(
            eventName,
            hashMapOf(AnalyticsEvents.ELEMENT to screenName, AnalyticsEvents.TYPE to type.name)
        )
    }

    /**
     * ticket is sent as the stock symbol; marketType maps the flag to "CRYPTO" or "STOCK".
     */
    fun trackEventOpenTrade(isCrypto: Boolean, ticket: String, type: String) {
        trackEvent(
            AnalyticsEvents.OPEN_TRADE,
            hashMapOf(
                AnalyticsKeys.STOCK_SYMBOL to ticket,
                AnalyticsEvents.OPERATION_TYPE to type,
                AnalyticsEvents.MARKET_TYPE to marketType(isCrypto)
            )
        )
    }

    fun trackEventOpenShare(isCrypto: Boolean, ticket: String) {
        trackEvent(
            AnalyticsEvents.OPEN_SHARE_STOCK,
            hashMapOf(AnalyticsKeys.STOCK_SYMBOL to ticket, AnalyticsEvents.MARKET_TYPE to marketType(isCrypto))
        )
    }

    /**
     * One method covers both directions: the flag picks the follow or the unfollow event, with the
     * same parameters.
     */
    fun trackEventToggleWatchList(ticket: String, isCrypto: Boolean, isAddWatchList: Boolean) {
        trackEvent(
            if (isAddWatchList) AnalyticsEvents.FOLLOW_STOCK else AnalyticsEvents.UNFOLLOW_STOCK,
            hashMapOf(AnalyticsKeys.STOCK_SYMBOL to ticket, AnalyticsEvents.MARKET_TYPE to marketType(isCrypto))
        )
    }

    fun trackEventOpenSimilarStock(ticker: String) {
        trackEvent(
            AnalyticsEvents.ASSET_DETAIL_OPEN_SIMILAR_ASSET_DETAIL,
            hashMapOf(AnalyticsEvents.OPEN_ASSET_DETAIL_PARAM to ticker)
        )
    }

    fun trackEventPlacingOrder(
        tickerCompany: String?,
        shares: Double,
        quantityType: String,
        estimatedCost: Double?,
        buyType: String
    ) {
        trackEvent(AnalyticsEvents.PLACING_ORDER, orderParams(tickerCompany, shares, quantityType, estimatedCost, buyType))
    }

    fun trackEventPlacingOrderFailed(
        tickerCompany: String?,
        shares: Double,
        quantityType: String,
        estimatedCost: Double?,
        buyType: String
    ) {
        trackEvent(AnalyticsEvents.PLACE_ORDER_FAILED, orderParams(tickerCompany, shares, quantityType, estimatedCost, buyType))
    }

    /**
     * No ticker is passed here, so orderParams leaves the symbol out; the order's result is added
     * as STATUS after the shared fields.
     */
    fun trackEventOrderPlaced(
        shares: Double,
        sharesType: String,
        price: Double?,
        orderType: String,
        orderResult: String
    ) {
        trackEvent(
            AnalyticsEvents.ORDER_PLACED,
            orderParams(null, shares, sharesType, price, orderType).apply { put(AnalyticsEvents.STATUS, orderResult) }
        )
    }

    fun trackOpenDeposit() {
        trackEvent(AnalyticsEvents.BANKING_OPEN_DEPOSIT)
    }

    fun trackOpenWithdraw() {
        trackEvent(AnalyticsEvents.BANKING_OPEN_WITHDRAW)
    }

    fun trackEventBankingOpenContact() {
        trackEvent(AnalyticsEvents.BANKING_OPEN_CONTACT)
    }

    /**
     * Quantity and price are sent as the Double's toString, e.g. 2.5 gives "2.5" and 3.0 gives
     * "3.0". The symbol key is added only when a ticker is given.
     */
    private fun orderParams(
        ticker: String?,
        shares: Double,
        quantityType: String,
        price: Double?,
        orderType: String
    ): HashMap<String, String> = hashMapOf(
        AnalyticsKeys.STOCK_QUANTITY to shares.toString(),
        AnalyticsEvents.QUANTITY_TYPE to quantityType,
        AnalyticsEvents.PRICE to price.toString(),
        AnalyticsKeys.ORDER_TYPE to orderType
    ).apply { ticker?.let { put(AnalyticsKeys.STOCK_SYMBOL, it) } }

    private fun marketType(isCrypto: Boolean) = if (isCrypto) "CRYPTO" else "STOCK"

    companion object {
        /**
         * Screens obtain this view model through this factory, which fetches the shared manager
         * with the application.
         */
        fun provideFactoryAnalyticsTrackerViewModel(
            application: Application
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("unchecked_cast")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    AnalyticsTrackerViewModel(AnalyticsManager.getInstance(application)) as T
            }
    }
}
