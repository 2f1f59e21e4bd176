/*
 * Contract for adding a ticker to the watch list and removing it. Both calls take the symbol in a
 * WatchListRequest, suspend, and return a ResultType that holds either a status model or an
 * ErrorType.
 */
package com.cydatia.imhapi.detaildata.repository

import android.content.Context
import com.cydatia.imhapi.network.model.watchlist.AddWatchListModel
import com.cydatia.imhapi.network.model.watchlist.DeleteWatchListModel
import com.cydatia.imhapi.network.request.watchlist.WatchListRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface DetailWatchListRepository {

    suspend fun add(context: Context, request: WatchListRequest)
            : ResultType<AddWatchListModel, ErrorType>

    suspend fun delete(context: Context, request: WatchListRequest)
            : ResultType<DeleteWatchListModel, ErrorType>

}
