/*
 * Turns a price-timeline request into chart points. The request is first converted to the data
 * source's input, and each result the data source emits becomes one UI state. On success, the list
 * of bars becomes a list of (position, c, t-as-text) triples. An auth HTTP exception becomes
 * UnAuthorized, and other errors become Failure.
 */
package com.cydatia.imhapi.domain.chart

import com.cydatia.imhapi.chartdata.mapper.toRequestInput
import com.cydatia.imhapi.chartdata.model.TickerPriceTimeLineRequest
import com.cydatia.imhapi.chartdata.source.TickerPriceTimelineDatasource
import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import java.text.DecimalFormat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TickerPriceTimelineUseCase(private val tickerPriceTimelineDatasource: TickerPriceTimelineDatasource) :
    FlowUseCase<TickerPriceTimeLineRequest, List<Triple<Float, Float, String>>>() {

    override suspend fun execute(parameters: TickerPriceTimeLineRequest): Flow<UIState<List<Triple<Float, Float, String>>>> {
        // Reversing before mapIndexed gives the last bar from the data source index 0, so bars [A,
        // B, C] become points at 0 for C, 1 for B and 2 for A. The "#" pattern rounds t to a whole
        // number with no fraction digits, so 1234.6 becomes "1235".
        return tickerPriceTimelineDatasource.tickerPriceTimeline(parameters.toRequestInput())
            .map { result ->
                when (result) {
                    is ResultType.Success -> UIState.Success(result.value.asReversed().mapIndexed { index, bar ->
                        Triple(
                            index.toFloat(), bar.c.toFloat(), DecimalFormat("#").format(bar.t).toString()
                        )})

                    is ResultType.Error -> {
                        // Authentication HTTP failures are split out from other errors, which are
                        // passed on unchanged inside Failure.
                        if (result.value is ErrorType.NetworkAuthHttpException) {
                            UIState.UnAuthorized
                        } else {
                            UIState.Failure(result.value)
                        }
                    }
                    else -> {
                        // Reached only by a ResultType that is neither Success nor Error.
                        UIState.UnExpectedError
                    }
                }
            }
    }
}
