/*
 * Adds and removes a watch-list ticker through GraphQL mutations. Each call runs on the dispatcher
 * inside resultOf and keeps only the statusCode of the mutation's reply, wrapped in the matching
 * model.
 */
package com.cydatia.imhapi.detaildata.source

import android.content.Context
import com.cydatia.imhapi.network.AddTickerWatchListMutation
import com.cydatia.imhapi.network.DeleteTickerWatchListMutation
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.extensions.mutateWithAuthException
import com.cydatia.imhapi.network.extensions.resultOf
import com.cydatia.imhapi.network.type.AddTickerWatchListInput
import com.cydatia.imhapi.network.type.DeleteTickerWatchListInput
import com.cydatia.imhapi.detaildata.repository.DetailWatchListRepository
import com.cydatia.imhapi.network.model.watchlist.AddWatchListModel
import com.cydatia.imhapi.network.model.watchlist.DeleteWatchListModel
import com.cydatia.imhapi.network.request.watchlist.WatchListRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO, and another can be passed in for tests.
 */
class DetailWatchListDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : DetailWatchListRepository {

    override suspend fun add(context: Context, request: WatchListRequest)
            : ResultType<AddWatchListModel, ErrorType> = withContext(dispatcher) {
        resultOf {
            // Only the symbol is sent. The statusCode is copied as returned and not checked here,
            // so callers must read it to tell outcomes apart.
            HapiManager[context].mutateWithAuthException(AddTickerWatchListMutation(AddTickerWatchListInput(request.symbol)))
                .dataOrThrow().addTickerWatchList.let { AddWatchListModel(it.statusCode) }
        }
    }

    override suspend fun delete(context: Context, request: WatchListRequest)
            : ResultType<DeleteWatchListModel, ErrorType> = withContext(dispatcher) {
        resultOf {
            // This mirrors add and reads the statusCode from deleteTickerWatchList.
            HapiManager[context].mutateWithAuthException(DeleteTickerWatchListMutation(DeleteTickerWatchListInput(request.symbol)))
                .dataOrThrow().deleteTickerWatchList.let { DeleteWatchListModel(it.statusCode) }
        }
    }
}
