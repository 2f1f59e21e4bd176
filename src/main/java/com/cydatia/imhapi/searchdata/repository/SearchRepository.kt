/*
 * Sets the search contract: a ticker search input gives a flow of results that carry either a
 * ticker list or an ErrorType.
 */
package com.cydatia.imhapi.searchdata.repository

import com.cydatia.imhapi.network.SearchQuery
import com.cydatia.imhapi.network.type.SearchTickerInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    suspend fun search(query: SearchTickerInput): Flow<ResultType<List<SearchQuery.Ticker>, ErrorType>>
}
