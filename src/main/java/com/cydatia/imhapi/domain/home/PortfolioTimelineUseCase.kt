/*
 * Fetches portfolio timeline bars for the given input string and maps each emitted result to a UI
 * state. On success, the bars are turned into chart-ready triples; errors are split into auth and
 * other failures.
 */
package com.cydatia.imhapi.domain.home

import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.homedata.source.UserInfoDataSource
import com.cydatia.imhapi.network.PortfolioTimelineQuery
import com.cydatia.imhapi.network.type.PortfolioTimelineInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import java.text.DecimalFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PortfolioTimelineUseCase (private val userInfoDataSource: UserInfoDataSource) : FlowUseCase<String, List<Triple<Float, Float, String>>>(){
    override suspend fun execute(parameters: String): Flow<UIState<List<Triple<Float, Float, String>>>> {
        return userInfoDataSource.portfolioTimeline(PortfolioTimelineInput(parameters)).map {
            // Each bar becomes (index as x, c as Float, t formatted with no fraction digits); for
            // example, the third bar gets x = 2f.
            when(it){
                is ResultType.Success -> UIState.Success(it.value.mapIndexed { index: Int, portfolioList: PortfolioTimelineQuery.PortfolioBar ->  Triple(index.toFloat(), portfolioList.c.toFloat(), DecimalFormat("#").format(portfolioList.t)) })
                is ResultType.Error ->  if (it.value is ErrorType.NetworkAuthHttpException)  UIState.UnAuthorized else UIState.Failure(it.value)
                else -> UIState.UnExpectedError
            }
        }
    }
}
