/*
 * Declares one suspending lookup of the watch list, yielding a WatchListModel list or an
 * ErrorType.
 */
package com.cydatia.imhapi.homedata.repository

import android.content.Context

import com.cydatia.imhapi.network.model.watchlist.WatchListModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface WatchListRepository {
    suspend fun get(
        context: Context,
    ): ResultType<List<WatchListModel>, ErrorType>
}
