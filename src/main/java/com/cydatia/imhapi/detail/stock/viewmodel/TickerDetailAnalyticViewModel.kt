/*
 * Re-exports two AnalyticsEvents values under trading-screen names; instances hold no state.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import com.cydatia.imhapi.core.analytics.AnalyticsEvents

/**
 * Names the trade screens send with their analytics events.
 */
class TickerDetailAnalyticViewModel {
    companion object {
        /**
         * const val can alias these only because they are compile-time constants.
         */
        const val mapOrderTypeButtonClickName = AnalyticsEvents.TRADING_OPEN_CHANGE_ORDER
        const val mapOrderTypeClickScreenName = AnalyticsEvents.OPEN_ORDER_TYPES
    }
}
