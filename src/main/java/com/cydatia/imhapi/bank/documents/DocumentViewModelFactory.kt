/*
 * Builds DocumentViewModel by wiring its dependencies by hand. A new StringsProvider and a
 * DocumentUseCase over a new DocumentDataSource are made on each create call, while
 * AnalyticsManager comes from getInstance.
 */
package com.cydatia.imhapi.bank.documents

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.bankdata.source.document.DocumentDataSource
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.domain.bank.document.DocumentUseCase

class DocumentViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that DocumentViewModel can be assigned to passes, so asking for ViewModel
        // itself also returns this type; every other class reaches the exception.
        if (modelClass.isAssignableFrom(DocumentViewModel::class.java)) {
            return DocumentViewModel(
                application = application,
                strings = StringsProvider(application),
                documentUseCase = DocumentUseCase(
                    documentDataSource = DocumentDataSource(),
                ),
                analyticsManager = AnalyticsManager.getInstance(application)
            ) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
