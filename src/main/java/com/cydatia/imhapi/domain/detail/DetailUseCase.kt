/*
 * Serves detail data and its chart history by delegating both repository calls to one injected
 * data source, which alone decides how results and errors are produced.
 */
package com.cydatia.imhapi.domain.detail

import android.content.Context

import com.cydatia.imhapi.detaildata.repository.DetailRepository
import com.cydatia.imhapi.detaildata.source.DetailDataSource
import com.cydatia.imhapi.network.model.detail.DetailModel
import com.cydatia.imhapi.network.request.detail.DetailRequest
import com.cydatia.imhapi.network.request.detail.history.DetailHistoryRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

class DetailUseCase(
    private val dataSource: DetailDataSource) : DetailRepository {

    /**
     * The result and any ErrorType come back exactly as the data source built them.
     */
    override suspend fun get(context: Context, request: DetailRequest): ResultType<DetailModel, ErrorType> =
        dataSource.get(context, request)

    /**
     * History yields a list of chart points, not a full detail model.
     */
    override suspend fun history(
        context: Context,
        request: DetailHistoryRequest
    ): ResultType<List<DetailModel.Chart>, ErrorType> =
        dataSource.history(context, request)

}
