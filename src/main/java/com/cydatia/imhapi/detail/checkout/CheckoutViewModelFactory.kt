/*
 * Builds CheckoutViewModel for ViewModelProvider, wiring a StringsProvider and an AnalyticsManager
 * from the application and a CheckoutUseCase over a new CheckoutDataSource.
 */
package com.cydatia.imhapi.detail.checkout

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.detaildata.source.checkout.CheckoutDataSource
import com.cydatia.imhapi.domain.detail.checkout.CheckoutUseCase

class CheckoutViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds only because isAssignableFrom has confirmed that the requested
     * class accepts a CheckoutViewModel; every other class falls through to the
     * IllegalArgumentException.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CheckoutViewModel::class.java))
            with(application) {
                return CheckoutViewModel(
                    application,
                    StringsProvider(this),
                    CheckoutUseCase(
                        CheckoutDataSource()
                    ),
                    AnalyticsManager.getInstance(this)
                ) as T
            }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
