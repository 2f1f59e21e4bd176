/*
 * Unlike the other repositories, this returns a plain list rather than a ResultType.
 */
package com.cydatia.imhapi.detaildata.repository.marketorders

import android.content.Context
import com.cydatia.imhapi.network.model.detail.marketorders.MarketOrdersModel

interface MarketOrdersRepository {
    suspend fun get(context: Context): List<MarketOrdersModel>
}
