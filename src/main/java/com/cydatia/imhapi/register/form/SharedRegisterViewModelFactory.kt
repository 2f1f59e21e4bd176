/*
 * Supplies SharedRegisterViewModel to ViewModelProvider, building it with a StringsProvider on the
 * application's base context and the AnalyticsManager from getInstance. Any class that cannot
 * receive a SharedRegisterViewModel makes create throw IllegalArgumentException.
 */
package com.cydatia.imhapi.register.form

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider

class SharedRegisterViewModelFactory(
    private val application: Application
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SharedRegisterViewModel::class.java)) {
            val stringsProvider = StringsProvider(application.baseContext)
            val am = AnalyticsManager.getInstance(application)
            // The unchecked cast is sound because of the isAssignableFrom check above.
            return SharedRegisterViewModel(application, stringsProvider, am) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
