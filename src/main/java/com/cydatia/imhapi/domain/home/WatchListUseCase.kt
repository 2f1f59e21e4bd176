/*
 * Satisfies WatchListRepository by forwarding each watch-list request to WatchListDataSource.
 */
package com.cydatia.imhapi.domain.home

import android.content.Context
import com.cydatia.imhapi.homedata.repository.WatchListRepository
import com.cydatia.imhapi.homedata.source.WatchListDataSource
import com.cydatia.imhapi.network.model.watchlist.WatchListModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

class WatchListUseCase(
    private val watchListDataSource: WatchListDataSource
) : WatchListRepository {

    override suspend fun get(context: Context): ResultType<List<WatchListModel>, ErrorType> {
        // The data source's success or error result is returned unchanged, with no mapping or
        // error translation at this layer.
        return watchListDataSource.get(context = context)
    }
}
