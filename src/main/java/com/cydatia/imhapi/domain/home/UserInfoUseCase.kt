/*
 * Streams user info from the data source as UI states, reporting auth HTTP errors as UnAuthorized.
 * It also offers a separate, non-suspending lookup through HapiPreference.
 */
package com.cydatia.imhapi.domain.home

import android.content.Context
import com.cydatia.imhapi.domain.usecase.EmptyParameterFlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.homedata.source.UserInfoDataSource
import com.cydatia.imhapi.network.UserInfoQuery
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserInfoUseCase (private val userInfoDataSource: UserInfoDataSource) : EmptyParameterFlowUseCase<UserInfoQuery.UserInfo>(){
    override suspend fun execute(): Flow<UIState<UserInfoQuery.UserInfo>> {
        return userInfoDataSource.userInfo().map {
            // The same error split as the other home use cases: only NetworkAuthHttpException maps
            // to UnAuthorized.
            when(it){
                is ResultType.Success -> UIState.Success(it.value)
                is ResultType.Error -> if (it.value is ErrorType.NetworkAuthHttpException)  UIState.UnAuthorized else UIState.Failure(it.value)
                else -> UIState.UnExpectedError
            }
        }
    }
    /**
     * This lookup sits outside the flow, so its result is not wrapped in a UIState, and each call
     * builds a new HapiPreference.
     */
    fun getFromPreference(context: Context) = HapiPreference(context).getMe()
}
