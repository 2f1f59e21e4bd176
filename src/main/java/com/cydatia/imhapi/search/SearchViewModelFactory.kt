/*
 * Builds the search view model for a ViewModelProvider. It wires in the application, the shared
 * analytics instance, a search use case backed by a context-bound data source, and a strings
 * provider.
 */
package com.cydatia.imhapi.search

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.strings.StringsProvider
import com.cydatia.imhapi.domain.search.SearchUseCase
import com.cydatia.imhapi.searchdata.source.SearchDataSource

class SearchViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of SearchViewModel, so the
        // unchecked cast to T holds for any class that passes this check.
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            return SearchViewModel(
                application = application,
                analyticsManager = AnalyticsManager.getInstance(application),
                searchUseCase = SearchUseCase(SearchDataSource(
                    context = application.applicationContext
                )),
                strings = StringsProvider(application),
            ) as T
        }
        // Any other requested class is refused here.
        throw IllegalArgumentException("Unable to construct view model")
    }

}
