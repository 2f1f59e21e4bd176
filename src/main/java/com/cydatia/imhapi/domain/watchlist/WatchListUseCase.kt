/*
 * Implements DetailWatchListRepository by forwarding add and delete directly to
 * DetailWatchListDataSource. It returns the ResultType unchanged and does no UIState mapping or
 * error translation, so callers handle ErrorType themselves.
 */
package com.cydatia.imhapi.domain.watchlist

import android.content.Context
import com.cydatia.imhapi.detaildata.repository.DetailWatchListRepository
import com.cydatia.imhapi.detaildata.source.DetailWatchListDataSource
import com.cydatia.imhapi.network.model.watchlist.AddWatchListModel
import com.cydatia.imhapi.network.model.watchlist.DeleteWatchListModel
import com.cydatia.imhapi.network.request.watchlist.WatchListRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

class WatchListUseCase(
    private val watchListDataSource: DetailWatchListDataSource
) : DetailWatchListRepository {
    /**
     * The Context and request pass straight through. An auth failure arrives here as an ErrorType,
     * not as UnAuthorized.
     */
    override suspend fun add(context: Context, request: WatchListRequest): ResultType<AddWatchListModel, ErrorType> {
        return watchListDataSource.add(context, request)
    }

    override suspend fun delete(context: Context, request: WatchListRequest): ResultType<DeleteWatchListModel, ErrorType> {
        return watchListDataSource.delete(context, request)
    }
}
