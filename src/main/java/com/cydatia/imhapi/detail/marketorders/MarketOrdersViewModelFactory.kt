/*
 * Supplies MarketOrdersViewModel with constructor arguments that a default provider can't pass.
 * The transaction type and fractional flag given to the factory go only into the
 * MarketOrdersDataSource and are fixed when the factory is built. A different side or fraction
 * setting therefore needs its own factory.
 */
package com.cydatia.imhapi.detail.marketorders

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.detaildata.source.marketorders.MarketOrdersDataSource
import com.cydatia.imhapi.domain.detail.marketorders.MarketOrdersUseCase
import com.cydatia.imhapi.network.model.detail.marketorders.TransactionType

/**
 * Builds MarketOrdersViewModel over the order types offered for this side of the trade and
 * whether the ticker trades in fractions.
 */
class MarketOrdersViewModelFactory(
    private val application: Application,
    private val transactionType: TransactionType,
    private val isFractionalAvailable: Boolean
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for any other class falls to the exception, so only MarketOrdersViewModel is
        // built here.
        if (modelClass.isAssignableFrom(MarketOrdersViewModel::class.java)) {
            return MarketOrdersViewModel(
                application,
                StringsProvider(application),
                MarketOrdersUseCase(
                    MarketOrdersDataSource(transactionType = transactionType, isFractionalAvailable = isFractionalAvailable)
                ),
                AnalyticsManager.getInstance(application)
            ) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
