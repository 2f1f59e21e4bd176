/*
 * Declares one suspending lookup of portfolio history: given a Context and a HomeHistoryRequest,
 * it yields a HomeHistoryModel or an ErrorType wrapped in ResultType.
 */
package com.cydatia.imhapi.homedata.repository

import android.content.Context

import com.cydatia.imhapi.network.model.home.HomeHistoryModel
import com.cydatia.imhapi.network.request.home.HomeHistoryRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface HomeHistoryRepository {
    suspend fun get(
        context: Context,
        homeHistoryRequest: HomeHistoryRequest
    ): ResultType<HomeHistoryModel, ErrorType>
}
