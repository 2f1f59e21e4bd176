/*
 * Supplies BuyOrderViewModel to ViewModelProvider, building a new string provider and order use
 * case from the stored Application on each create call, and taking the analytics manager from
 * AnalyticsManager.getInstance.
 */
package com.cydatia.imhapi.detail.buyOrder

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.detaildata.source.order.OrderDataSource
import com.cydatia.imhapi.domain.order.OrderUseCase

/**
 * buy order view-model factory
 */
class BuyOrderViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast to T below relies on this check; a request for any other class ends
        // in the exception.
        if (modelClass.isAssignableFrom(BuyOrderViewModel::class.java)) {
            return BuyOrderViewModel(
                application = application,
                strings = StringsProvider(application),
                orderUseCase = OrderUseCase(OrderDataSource()),
                analyticsManager = AnalyticsManager.getInstance(application)
            ) as T
        }

        throw IllegalArgumentException("Unable to construct view model")
    }
}
