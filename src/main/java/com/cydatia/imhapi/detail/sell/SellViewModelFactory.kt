/*
 * Builds SellViewModel for ViewModelProvider. It wires in a string provider and an order use case
 * over a fresh data source. It also passes the analytics manager obtained from getInstance.
 */
package com.cydatia.imhapi.detail.sell

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.detaildata.source.order.OrderDataSource
import com.cydatia.imhapi.domain.order.OrderUseCase

class SellViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The check passes when SellViewModel is the requested class or a subtype of it, so requests
    // for a supertype also succeed.
    if (!modelClass.isAssignableFrom(SellViewModel::class.java)) {
      throw IllegalArgumentException("Unable to construct view model")
    }
    // The cast holds because the check above guarantees SellViewModel is assignable to T.
    @Suppress("UNCHECKED_CAST")
    return SellViewModel(
      application = application,
      strings = StringsProvider(application),
      orderUseCase = OrderUseCase(OrderDataSource()),
      analyticsManager = AnalyticsManager.getInstance(application),
    )
      as T
  }
}
