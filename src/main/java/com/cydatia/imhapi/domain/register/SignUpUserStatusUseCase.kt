/*
 * Fetches a user's status from the data source, using the given string wrapped in UserStatusInput,
 * and turns each result into a UI state. A success carries the UserStateEnum, and an error becomes
 * either a model-bearing failure or UnExpectedError. The mapping runs inside a cold flow.
 */
package com.cydatia.imhapi.domain.register

import com.cydatia.imhapi.domain.usecase.UseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.type.UserStateEnum
import com.cydatia.imhapi.network.type.UserStatusInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.registerdata.source.SignUpDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SignUpUserStatusUseCase(private val signUpDataSource: SignUpDataSource) :
    UseCase<String, UserStateEnum>() {

    override suspend fun run(params: String): Flow<UIState<UserStateEnum>> {
        // The data source is called as soon as run is invoked; only the collection of its results
        // waits until the returned flow is collected.
        val flowResult = signUpDataSource.userStatus(UserStatusInput(params))
        return flow {
            flowResult.collect {
                // A result that is neither Success nor Error emits nothing, so a collector can see
                // fewer states than the source produced.
                when (it) {
                    is ResultType.Success -> {
                        emit(UIState.Success(it.value))
                    }
                    is ResultType.Error -> {
                        val error = it.value
                        // Only ErrorType.Error carries an error model; any other error kind becomes
                        // UnExpectedError.
                        when (error) {
                            is ErrorType.Error -> {
                                emit(UIState.FailureErrorModel(error.errorModel))
                            }
                            else -> {
                                emit(UIState.UnExpectedError)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
