/*
 * Builds the ticker detail view model for the Android ViewModel framework from a context-backed
 * data source shared across all six use cases. The requested class is not checked: the view model
 * is cast to T unchecked, which is why the warning is suppressed.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cydatia.imhapi.detaildata.source.stockdetail.TickerDetailDataSource
import com.cydatia.imhapi.domain.tickerdetail.PositionInfoDetailUseCase
import com.cydatia.imhapi.domain.tickerdetail.TickerDetailAboutUseCase
import com.cydatia.imhapi.domain.tickerdetail.TickerDetailMarketStatusUseCase
import com.cydatia.imhapi.domain.tickerdetail.TickerDetailSimilarStocksUseCase
import com.cydatia.imhapi.domain.tickerdetail.TickerDetailStatsUseCase
import com.cydatia.imhapi.domain.tickerdetail.TickerPriceDetailUseCase

@Suppress("UNCHECKED_CAST")
class TickerDetailViewModelFactory(private val context: Context): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new data source is created on each create call and handed to every use case, so they
        // share one instance per view model.
        val dataSource = TickerDetailDataSource(context = context)

        return TickerDetailViewModel(
            tickerPriceDetailUseCase = TickerPriceDetailUseCase(dataSource),
            positionInfoDetailUseCase = PositionInfoDetailUseCase(dataSource),
            tickerDetailStatsUseCase = TickerDetailStatsUseCase(dataSource),
            tickerDetailAboutUseCase = TickerDetailAboutUseCase(dataSource),
            tickerDetailSimilarStocksUseCase = TickerDetailSimilarStocksUseCase(dataSource),
            tickerDetailMarketStatusUseCase = TickerDetailMarketStatusUseCase(dataSource)
        ) as T
    }
}
