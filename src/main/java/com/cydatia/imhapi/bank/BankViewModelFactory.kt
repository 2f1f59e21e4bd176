/*
 * Builds BankViewModel with a new LinkedAccountUseCase over a new LinkedAccountDataSource each
 * time the provider asks; any other class throws IllegalArgumentException.
 */
package com.cydatia.imhapi.bank

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.bankdata.source.linkedaccount.LinkedAccountDataSource
import com.cydatia.imhapi.domain.bank.linkedaccount.LinkedAccountUseCase

class BankViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of BankViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(BankViewModel::class.java)) {
            return BankViewModel(
                application,
                LinkedAccountUseCase(LinkedAccountDataSource())
            ) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
