/*
 * Creates the detail screen's view model by hand, because it takes constructor arguments: the
 * application, a detail use case and a watch-list use case each over a newly built data source,
 * and the application-wide analytics manager from getInstance.
 */
package com.cydatia.imhapi.detail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.detaildata.source.DetailDataSource
import com.cydatia.imhapi.detaildata.source.DetailWatchListDataSource
import com.cydatia.imhapi.domain.detail.DetailUseCase
import com.cydatia.imhapi.domain.watchlist.WatchListUseCase

class DetailViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class reaches the exception, so this factory serves only
        // DetailViewModel.
        if (modelClass.isAssignableFrom(DetailViewModel::class.java)) {
            return DetailViewModel(
                application,
                DetailUseCase(DetailDataSource()),
                WatchListUseCase(DetailWatchListDataSource()),
                AnalyticsManager.getInstance(application)
            ) as T
        }
        throw IllegalArgumentException("Unable to construct view model")
    }
}
