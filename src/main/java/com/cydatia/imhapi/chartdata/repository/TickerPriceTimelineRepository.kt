/*
 * Declares how price bars for a ticker and time filter are fetched, emitted as a flow of results.
 */
package com.cydatia.imhapi.chartdata.repository

import com.cydatia.imhapi.network.TickerPriceTimelineQuery
import com.cydatia.imhapi.network.type.TickerPriceTimelineInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow

interface TickerPriceTimelineRepository {
    /**
     * Both the bar list and the error in each result may be null.
     */
    suspend fun tickerPriceTimeline(
        filter: TickerPriceTimelineInput
    ): Flow<ResultType<List<TickerPriceTimelineQuery.Bar>?, ErrorType?>>
}
