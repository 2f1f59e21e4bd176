package com.cydatia.imhapi.homedata.source

import android.content.Context

import com.cydatia.imhapi.homedata.repository.WatchListRepository
import com.cydatia.imhapi.network.model.watchlist.WatchListModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO and is injectable through the constructor.
 */
class WatchListDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : WatchListRepository {
    override suspend fun get(
        context: Context
    ): ResultType<List<WatchListModel>, ErrorType> {
        // Calling get always throws NotImplementedError instead of returning a result.
        TODO("Not yet implemented")
    }
}
