package com.cydatia.imhapi.homedata.source

import android.content.Context

import com.cydatia.imhapi.homedata.repository.HomeHistoryRepository
import com.cydatia.imhapi.network.model.home.HomeHistoryModel
import com.cydatia.imhapi.network.request.home.HomeHistoryRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO and can be replaced, for example in tests.
 */
class HomeHistoryDataSource(
 private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : HomeHistoryRepository {

 override suspend fun get(
  context: Context,
  homeHistoryRequest: HomeHistoryRequest
 ): ResultType<HomeHistoryModel, ErrorType> {
  // Calling get throws NotImplementedError, so no ResultType is ever returned.
  TODO("Not yet implemented")
 }
}
