/*
 * Builds CountryViewModel for a ViewModelProvider by creating its collaborators from the
 * Application: a strings provider, a country-list use case over a new data source, a register-form
 * use case over its own data source, and the shared analytics manager instance.
 */
package com.cydatia.imhapi.country

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.countrydata.source.CountryListDataSource
import com.cydatia.imhapi.domain.country.CountryListUseCase
import com.cydatia.imhapi.domain.register.RegisterFormUseCase
import com.cydatia.imhapi.registerdata.source.RegisterFormDataSource

class CountryViewModelFactory(
    private val app: Application
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any supertype of CountryViewModel, and the cast to T is
        // the unchecked cast the suppression covers.
        return if (modelClass.isAssignableFrom(CountryViewModel::class.java)) {
            val strings = StringsProvider(app.baseContext)
            val countryListDataSource = CountryListDataSource()
            val countryListUseCase = CountryListUseCase(countryListDataSource)
            val analyticsManager = AnalyticsManager.getInstance(app)
            val registerFormDataSource = RegisterFormDataSource()
            CountryViewModel(
                app,
                strings,
                countryListUseCase,
                RegisterFormUseCase(registerFormDataSource),
                analyticsManager
            ) as T
        } else {
            // Any other requested class ends here, so this factory serves only CountryViewModel.
            throw IllegalArgumentException("Unable to construct view model")
        }
    }
}
