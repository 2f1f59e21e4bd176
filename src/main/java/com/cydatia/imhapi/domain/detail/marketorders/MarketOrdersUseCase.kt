/*
 * Exposes market orders by forwarding the repository call to an injected data source.
 */
package com.cydatia.imhapi.domain.detail.marketorders

import android.content.Context

import com.cydatia.imhapi.detaildata.repository.marketorders.MarketOrdersRepository
import com.cydatia.imhapi.detaildata.source.marketorders.MarketOrdersDataSource
import com.cydatia.imhapi.network.model.detail.marketorders.MarketOrdersModel

class MarketOrdersUseCase(
    private val marketOrdersDataSource: MarketOrdersDataSource) : MarketOrdersRepository {

    /**
     * Returns a bare list with no ErrorType wrapper, so this layer reports no failure case.
     */
    override suspend fun get(context: Context): List<MarketOrdersModel> =
        marketOrdersDataSource.get(context)

}
