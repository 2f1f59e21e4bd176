/*
 * Supplies SellOrderViewModel's constructor arguments, building each dependency from the
 * Application given to the factory.
 */
package com.cydatia.imhapi.detail.sellOrder

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.detaildata.source.order.OrderDataSource
import com.cydatia.imhapi.domain.order.OrderUseCase

class SellOrderViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call builds a new StringsProvider and a new OrderUseCase over a new
        // OrderDataSource, and takes the AnalyticsManager from getInstance. Any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SellOrderViewModel::class.java)) {
            val strings = StringsProvider(application)
            val ouc = OrderUseCase(OrderDataSource())
            val analyticsManager = AnalyticsManager.getInstance(application)
            // The unchecked cast holds because isAssignableFrom confirmed that T accepts a
            // SellOrderViewModel.
            @Suppress("UNCHECKED_CAST")
            return SellOrderViewModel(application, strings, ouc, analyticsManager) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
