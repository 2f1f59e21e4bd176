/*
 * Builds TransferToHapiViewModel by hand for ViewModelProvider. It wires in a StringsProvider, a
 * use case over a new TransferToHapiDataSource, and the AnalyticsManager from getInstance, all
 * created from the application passed in.
 */
package com.cydatia.imhapi.bank.transfer.hapi

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.bankdata.source.TransferToHapiDataSource
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.domain.bank.TransferToHapiUseCase

class TransferToHapiViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts TransferToHapiViewModel or any supertype of it, such as
        // ViewModel, so the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(TransferToHapiViewModel::class.java)) {
            return TransferToHapiViewModel(
                application = application,
                strings = StringsProvider(application),
                transferToHapiUseCase = TransferToHapiUseCase(
                    TransferToHapiDataSource()
                ),
                analyticsManager = AnalyticsManager.getInstance(
                    application
                )
            ) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
