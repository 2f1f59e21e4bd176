/*
 * Exposes a market-orders transform that does not use its context, transaction type or fractional
 * flag. Each call returns a new, empty ArrayList, typed as a read-only List.
 */
package com.cydatia.imhapi.network.mapper.detail.marketorders

import android.content.Context
import com.cydatia.imhapi.network.model.detail.marketorders.MarketOrdersModel
import com.cydatia.imhapi.network.model.detail.marketorders.TransactionType

object MarketOrdersMapper {

    fun transform(
        context: Context,
        transactionType: TransactionType,
        isFractionalAvailable: Boolean
    ): List<MarketOrdersModel> {
        return ArrayList<MarketOrdersModel>()
    }

}
