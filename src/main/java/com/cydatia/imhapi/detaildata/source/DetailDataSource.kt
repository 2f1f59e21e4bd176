package com.cydatia.imhapi.detaildata.source

import android.content.Context
import com.cydatia.imhapi.detaildata.repository.DetailRepository
import com.cydatia.imhapi.network.model.detail.DetailModel
import com.cydatia.imhapi.network.request.detail.DetailRequest
import com.cydatia.imhapi.network.request.detail.history.DetailHistoryRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Repository backed by a coroutine dispatcher. It defaults to Dispatchers.IO so blocking I/O stays
 * off the main thread, and tests can pass in their own dispatcher.
 */
class DetailDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : DetailRepository {
    override suspend fun get(
        context: Context,
        request: DetailRequest
    ): ResultType<DetailModel, ErrorType> {
        TODO("Not yet implemented")
    }

    override suspend fun history(
        context: Context,
        request: DetailHistoryRequest
    ): ResultType<List<DetailModel.Chart>, ErrorType> {
        TODO("Not yet implemented")
    }
}
