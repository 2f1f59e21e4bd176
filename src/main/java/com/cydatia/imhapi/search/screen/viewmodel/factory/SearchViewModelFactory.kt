/*
 * Supplies the search screen's view model to the lifecycle ViewModelProvider and builds its
 * dependencies by hand from the Application. Each create call makes a new SearchDataSource, wraps
 * it in a SearchUseCase, adds the analytics manager and passes them all to SearchViewModel.
 */
package com.cydatia.imhapi.search.screen.viewmodel.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.domain.search.SearchUseCase
import com.cydatia.imhapi.search.screen.viewmodel.SearchViewModel
import com.cydatia.imhapi.searchdata.source.SearchDataSource

class SearchViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for SearchViewModel or any supertype of it, so the unchecked cast to T
        // holds in both cases.
        return if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            SearchViewModel(
                searchUseCase = SearchUseCase(
                    searchDataSource = SearchDataSource(
                        context = application.applicationContext
                    )
                ),
                analyticsManager = AnalyticsManager.getInstance(application)
            ) as T
        } else {
            // Any other requested class fails here instead of returning an object of the wrong
            // type.
            throw IllegalArgumentException("Unable to construct view model")
        }
    }
}
