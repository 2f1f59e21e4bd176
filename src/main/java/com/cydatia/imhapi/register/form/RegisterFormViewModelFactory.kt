/*
 * Builds a RegisterFormViewModel for ViewModelProvider whenever the requested class can receive
 * one. It wires in a StringsProvider on the application's base context, a RegisterImageUseCase
 * over a new RegisterImageDataSource, a SignUpUserStatusUseCase over a SignUpDataSource on the
 * application context, and the AnalyticsManager from getInstance. Any other class makes create
 * throw IllegalArgumentException.
 */
package com.cydatia.imhapi.register.form

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.domain.register.RegisterImageUseCase
import com.cydatia.imhapi.domain.register.SignUpUserStatusUseCase
import com.cydatia.imhapi.registerdata.source.RegisterImageDataSource
import com.cydatia.imhapi.registerdata.source.SignUpDataSource

class RegisterFormViewModelFactory(
    private val application: Application
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RegisterFormViewModel::class.java)) {

            val stringsProvider = StringsProvider(application.baseContext)

            val riuc = RegisterImageUseCase(RegisterImageDataSource())

            // Each create call builds fresh data sources and use cases; only the analytics manager
            // comes from getInstance.
            val suusc = SignUpUserStatusUseCase(
                SignUpDataSource(
                    context = application.applicationContext
                )
            )

            val am = AnalyticsManager.getInstance(application)

            // The unchecked cast holds because isAssignableFrom confirmed that T is a supertype of
            // RegisterFormViewModel.
            return RegisterFormViewModel(application, stringsProvider, riuc, suusc, am) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
