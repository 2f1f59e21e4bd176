/*
 * Contract for loading a ticker's detail data and its price history by symbol. Both calls suspend
 * and return a ResultType that holds either the model or an ErrorType.
 */
package com.cydatia.imhapi.detaildata.repository

import android.content.Context
import com.cydatia.imhapi.network.model.detail.DetailModel
import com.cydatia.imhapi.network.request.detail.DetailRequest
import com.cydatia.imhapi.network.request.detail.history.DetailHistoryRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface DetailRepository {

    suspend fun get(context: Context, request: DetailRequest)
            : ResultType<DetailModel, ErrorType>

    /**
     * Returns chart points for the symbol and frequency carried in the request.
     */
    suspend fun history(
        context: Context,
        request: DetailHistoryRequest
    ): ResultType<List<DetailModel.Chart>, ErrorType>

}
