/*
 * Constructs LinkYourAccountViewModel from an Application, wiring in StringsProvider, a use case
 * over a new LinkYourAccountDataSource, and the AnalyticsManager instance. ViewModelProvider calls
 * create only when its store has no instance for the requested class.
 */
package com.cydatia.imhapi.bank.linkyouraccount

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.bankdata.source.linkyouraccount.LinkYourAccountDataSource
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.domain.bank.linkyouraccount.LinkYourAccountUseCase

class LinkYourAccountViewModelFactory(
    private val application: Application
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts LinkYourAccountViewModel or any of its supertypes. Any other class throws
        // IllegalArgumentException, and the result is returned through an unchecked cast to T.
        return if (modelClass.isAssignableFrom(LinkYourAccountViewModel::class.java)) {
            LinkYourAccountViewModel(
                application,
                StringsProvider(application),
                LinkYourAccountUseCase(LinkYourAccountDataSource()),
                AnalyticsManager.getInstance(application)
            ) as T
        } else
            throw IllegalArgumentException("Unable to construct view model")
    }
}
