/*
 * When ViewModelProvider asks for a BuyViewModel, this factory builds one. It takes the strings
 * provider and analytics manager from the application and wraps a new order data source in an
 * order use case.
 */
package com.cydatia.imhapi.detail.buy

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.detaildata.source.order.OrderDataSource
import com.cydatia.imhapi.domain.order.OrderUseCase

class BuyViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when modelClass is BuyViewModel or one of its supertypes. Any other
        // class falls through to the exception, and the cast to T is unchecked.
        if(modelClass.isAssignableFrom(BuyViewModel::class.java)) {
            return BuyViewModel(
                application,
                StringsProvider(application),
                OrderUseCase(OrderDataSource()),
                AnalyticsManager.getInstance(application)
            ) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
