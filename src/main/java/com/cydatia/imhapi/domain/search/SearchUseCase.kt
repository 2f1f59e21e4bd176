/*
 * Turns a ticker search into a flow of UI states. execute maps the query parameters to the data
 * source's input and wraps the data source's flow of results. Each time the wrapper is collected,
 * every ResultType the source emits is converted to a UIState and passed on in the same order, one
 * for one.
 */
package com.cydatia.imhapi.domain.search

import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.SearchQuery
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.searchdata.mapper.toSearchTickerInput
import com.cydatia.imhapi.searchdata.model.QuerySearchParams
import com.cydatia.imhapi.searchdata.source.SearchDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchUseCase(
    private val searchDataSource: SearchDataSource,
) : FlowUseCase<QuerySearchParams, List<SearchQuery.Ticker>>() {

    /**
     * The conversion to the search input and the data source call happen when execute runs. The
     * results themselves arrive only when the returned flow is collected.
     */
    override suspend fun execute(parameters: QuerySearchParams): Flow<UIState<List<SearchQuery.Ticker>>> =
        ResultStateFlow(
            searchDataSource.search(parameters.toSearchTickerInput())
        )

    /**
     * Each downstream collector collects the upstream flow afresh through its own adapter, so no
     * state is shared between collections.
     */
    private class ResultStateFlow(
        private val flow: Flow<ResultType<List<SearchQuery.Ticker>, ErrorType>>
    ) : Flow<UIState<List<SearchQuery.Ticker>>> {
        override suspend fun collect(collector: FlowCollector<UIState<List<SearchQuery.Ticker>>>) {
            flow.collect(ResultStateCollector(collector))
        }
    }

    private class ResultStateCollector(
        private val collector: FlowCollector<UIState<List<SearchQuery.Ticker>>>
    ) : FlowCollector<ResultType<List<SearchQuery.Ticker>, ErrorType>> {
        override suspend fun emit(value: ResultType<List<SearchQuery.Ticker>, ErrorType>) {
            // Success carries the ticker list. Any ResultType that is neither Success nor Error
            // falls to UnExpectedError.
            val uiState = when (value) {
                is ResultType.Success -> UIState.Success(value.value)
                is ResultType.Error -> {
                    // Only an auth HTTP exception is singled out as UnAuthorized. Every other
                    // error keeps its ErrorType inside Failure.
                    when (value.value) {
                        is ErrorType.NetworkAuthHttpException -> UIState.UnAuthorized
                        else -> UIState.Failure(value.value)
                    }
                }
                else -> UIState.UnExpectedError
            }
            // emit suspends until the downstream collector has handled the state, so results are
            // relayed no faster than they are consumed.
            collector.emit(uiState)
        }
    }
}
