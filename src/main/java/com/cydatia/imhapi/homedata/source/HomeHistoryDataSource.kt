/*
 * Builds the history chart model from one portfolio-timeline query. get switches to the injected
 * dispatcher, IO by default, runs the query inside resultOf, and derives the value, direction,
 * chart points and percentage from the bars' c fields.
 */
package com.cydatia.imhapi.homedata.source

import android.content.Context
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatPercentage
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.PortfolioTimelineQuery
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.extensions.queryWithAuthException
import com.cydatia.imhapi.network.extensions.resultOf

import com.cydatia.imhapi.homedata.repository.HomeHistoryRepository
import com.cydatia.imhapi.network.model.home.HomeHistoryModel
import com.cydatia.imhapi.network.request.home.HomeHistoryRequest
import com.cydatia.imhapi.network.type.PortfolioTimelineInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeHistoryDataSource(
 private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : HomeHistoryRepository {

 override suspend fun get(
  context: Context,
  homeHistoryRequest: HomeHistoryRequest
 ): ResultType<HomeHistoryModel, ErrorType> = withContext(dispatcher) {
  // The portfolio's value over the filter's range: the last bar against the first.
  resultOf {
   val bars = HapiManager[context].queryWithAuthException(PortfolioTimelineQuery(PortfolioTimelineInput(homeHistoryRequest.filter)))
    .dataOrThrow().portfolioTimeline.portfolioBars
   // first() and last() throw on an empty bar list; with one bar both are equal, so up is true and
   // the change is 0%.
   val first = bars.first().c
   val last = bars.last().c
   // Example: first 200.0 and last 250.0 give (1.25 - 1) * 100 = 25.0. A first value of 0.0 gives
   // 0.0 instead of dividing by zero. Equal values count as up.
   HomeHistoryModel(
    valueString = last.formatCurrency(),
    value = last,
    up = last >= first,
    items = bars.map { HomeHistoryModel.HomeHistoryModelItem(it.t.toFloat(), it.c.toFloat()) },
    percentage = (if (first == 0.0) 0.0 else (last / first - 1) * 100).formatPercentage()
   )
  }
 }
}
