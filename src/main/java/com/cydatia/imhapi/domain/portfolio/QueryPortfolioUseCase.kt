/*
 * Turns the portfolio data source's stream of remote results into a stream of UI states, one state
 * per emitted result, for callers that pass no parameters.
 */
package com.cydatia.imhapi.domain.portfolio

import com.cydatia.imhapi.domain.usecase.EmptyParameterFlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.PortfolioQuery
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.portfoliodata.source.QueryPortfolioDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class QueryPortfolioUseCase(
    private val queryPortfolioDataSource: QueryPortfolioDataSource,
) : EmptyParameterFlowUseCase<PortfolioQuery.Portfolio>() {
    // Auth failures become UnAuthorized; any other error is passed on as Failure.
    override suspend fun execute(): Flow<UIState<PortfolioQuery.Portfolio>> =
        queryPortfolioDataSource.portfolio().map { remoteResult ->
            when(remoteResult) {
                is ResultType.Success -> {
                    // Success carries the portfolio value through unchanged.
                    UIState.Success(remoteResult.value)
                }
                is ResultType.Error -> {
                    // Only the error's type decides the state here; its content is not inspected.
                    when(remoteResult.value) {
                        is ErrorType.NetworkAuthHttpException -> {
                            // UnAuthorized carries none of the error's details, unlike Failure.
                            UIState.UnAuthorized
                        }
                        else -> {
                            UIState.Failure(remoteResult.value)
                        }
                    }
                }
                else -> {
                    // Any result that is neither Success nor Error yields UnExpectedError rather
                    // than an exception.
                    UIState.UnExpectedError
                }
            }
        }
}
