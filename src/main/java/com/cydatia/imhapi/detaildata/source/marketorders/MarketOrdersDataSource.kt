/*
 * Supplies the market-order list for one transaction type by calling MarketOrdersMapper.transform
 * on the injected dispatcher, IO by default. The transaction type and fractional flag are fixed at
 * construction, so each instance serves one configuration.
 */
package com.cydatia.imhapi.detaildata.source.marketorders

import android.content.Context

import com.cydatia.imhapi.detaildata.repository.marketorders.MarketOrdersRepository
import com.cydatia.imhapi.network.mapper.detail.marketorders.MarketOrdersMapper
import com.cydatia.imhapi.network.model.detail.marketorders.MarketOrdersModel
import com.cydatia.imhapi.network.model.detail.marketorders.TransactionType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarketOrdersDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val transactionType: TransactionType,
    val isFractionalAvailable: Boolean
) : MarketOrdersRepository {
    /**
     * withContext moves the mapper call onto the dispatcher, so a caller on the main thread waits
     * without running the work itself.
     */
    override suspend fun get(context: Context): List<MarketOrdersModel> {
        return withContext(dispatcher) {
             MarketOrdersMapper.transform(context, transactionType, isFractionalAvailable)
        }
    }
}
