/*
 * Exposes home history retrieval as a repository by passing the Context and request straight to
 * the data source and returning its ResultType unchanged.
 */
package com.cydatia.imhapi.domain.home

import android.content.Context
import com.cydatia.imhapi.homedata.repository.HomeHistoryRepository
import com.cydatia.imhapi.homedata.source.HomeHistoryDataSource
import com.cydatia.imhapi.network.model.home.HomeHistoryModel
import com.cydatia.imhapi.network.request.home.HomeHistoryRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

class HomeHistoryUseCase(private val homeHistoryDataSource: HomeHistoryDataSource) : HomeHistoryRepository {
    override suspend fun get(context: Context, homeHistoryRequest: HomeHistoryRequest): ResultType<HomeHistoryModel, ErrorType> {
        // No conversion to UIState happens here, so callers handle ErrorType themselves.
        return homeHistoryDataSource.get(context, homeHistoryRequest)
    }
}
