/*
 * Builds ChartViewModel for a ViewModelProvider by wiring its dependencies by hand from the
 * Application. It uses the AnalyticsManager from getInstance, and gives each use case a data
 * source built on the application context. Requests for any other ViewModel class throw
 * IllegalArgumentException.
 */
package com.cydatia.imhapi.chart

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.chartdata.source.TickerPriceTimelineDatasource
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.domain.chart.TickerPriceTimelineUseCase
import com.cydatia.imhapi.domain.home.PortfolioTimelineUseCase
import com.cydatia.imhapi.homedata.source.UserInfoDataSource

class ChartViewModelFactory(private val app: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ChartViewModel or any supertype of it. The new view model is
        // then cast to T without a check.
        return if (modelClass.isAssignableFrom(ChartViewModel::class.java)) {
            ChartViewModel(
                analyticsManager = AnalyticsManager.getInstance(app),
                tickerPriceTimelineUseCase = TickerPriceTimelineUseCase(
                    tickerPriceTimelineDatasource = TickerPriceTimelineDatasource(
                        context = app.applicationContext
                    )
                ),
                portfolioTimelineUseCase = PortfolioTimelineUseCase(
                    userInfoDataSource = UserInfoDataSource(
                        context = app.applicationContext
                    )
                )
            ) as T
        } else {
            throw IllegalArgumentException("Unable to construct view model")
        }
    }

}
