/*
 * Turns the data source's stream of positions paired with the total portfolio into a stream of UI
 * states. Each emitted ResultType is mapped on its own, so an error value becomes a state and does
 * not end the flow.
 */
package com.cydatia.imhapi.domain.home

import com.cydatia.imhapi.domain.usecase.EmptyParameterFlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.homedata.model.PositionsResponse
import com.cydatia.imhapi.homedata.model.TotalPortfolioResponse
import com.cydatia.imhapi.homedata.source.UserInfoDataSource
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PortfolioAndStocksUseCase (private val userInfoDataSource: UserInfoDataSource) : EmptyParameterFlowUseCase<Pair<List<PositionsResponse>, TotalPortfolioResponse>>() {
    override suspend fun execute(): Flow<UIState<Pair<List<PositionsResponse>, TotalPortfolioResponse>>> = userInfoDataSource.positionsAndTotalPortfolio().map {
        // An auth HTTP error becomes UnAuthorized so callers can tell it from other failures,
        // which keep their ErrorType in Failure; any other ResultType subtype falls to
        // UnExpectedError.
        when(it){
            is ResultType.Success -> UIState.Success(it.value)
            is ResultType.Error -> if (it.value is ErrorType.NetworkAuthHttpException)  UIState.UnAuthorized else UIState.Failure(it.value)
            else -> UIState.UnExpectedError
        }
    }

}
