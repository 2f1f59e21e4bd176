package com.cydatia.imhapi.detaildata.source

import android.content.Context
import com.cydatia.imhapi.detaildata.repository.DetailWatchListRepository
import com.cydatia.imhapi.network.model.watchlist.AddWatchListModel
import com.cydatia.imhapi.network.model.watchlist.DeleteWatchListModel
import com.cydatia.imhapi.network.request.watchlist.WatchListRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Watch-list repository. The dispatcher defaults to Dispatchers.IO and can be replaced, for
 * example with a test dispatcher.
 */
class DetailWatchListDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : DetailWatchListRepository {

    override suspend fun add(context: Context, request: WatchListRequest)
            : ResultType<AddWatchListModel, ErrorType> {
        TODO("Not yet implemented")
    }

    override suspend fun delete(context: Context, request: WatchListRequest)
            : ResultType<DeleteWatchListModel, ErrorType> {
        TODO("Not yet implemented")
    }
}
