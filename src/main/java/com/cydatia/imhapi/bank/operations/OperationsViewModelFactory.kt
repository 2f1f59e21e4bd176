/*
 * Builds OperationsViewModel with its strings, use case and analytics dependencies, because its
 * constructor needs more than the Application that ViewModelProvider passes by default.
 */
package com.cydatia.imhapi.bank.operations

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.bankdata.source.operations.OperationsDataSource
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.domain.bank.operations.OperationsUseCase

class OperationsViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts OperationsViewModel or any supertype of it, and any other
        // requested class reaches the throw below.
        if (modelClass.isAssignableFrom(OperationsViewModel::class.java)) {
            return OperationsViewModel(
                application = application,
                strings = StringsProvider(application),
                operationsUseCase = OperationsUseCase(OperationsDataSource()),
                analyticsManager = AnalyticsManager.getInstance(application)
            ) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
