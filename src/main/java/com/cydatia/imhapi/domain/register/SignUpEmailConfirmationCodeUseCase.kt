/*
 * Turns the data source's email confirmation code check into a flow of UI states for FlowUseCase
 * callers. Each ResultType item maps to exactly one UIState: Success keeps its string value, an
 * Error holding ErrorType.Error exposes its error model, and every other result becomes
 * UnExpectedError.
 */
package com.cydatia.imhapi.domain.register

import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.type.ConfirmationCodeInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.registerdata.source.SignUpDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SignUpEmailConfirmationCodeUseCase(private val signUpDataSource: SignUpDataSource)
: FlowUseCase<ConfirmationCodeInput,String>(){

    override suspend fun execute(parameters: ConfirmationCodeInput): Flow<UIState<String>> {
        return signUpDataSource.validateEmailConfirmationCode(parameters)
            .map{ res ->
                when(res){
                    is ResultType.Success -> {
                        UIState.Success(res.value)
                    }
                    is ResultType.Error -> {
                        // Only ErrorType.Error holds an error model, so any other error kind has
                        // nothing to show and falls to UnExpectedError.
                        when (val errorType = res.value) {
                            is ErrorType.Error -> {
                                // Unlike the send-email flow, this reports the model through
                                // FailureErrorModel rather than Failure.
                                UIState.FailureErrorModel(errorType.errorModel)
                            }
                            else -> {
                                UIState.UnExpectedError
                            }
                        }
                    }
                    else -> {
                        UIState.UnExpectedError
                    }
                }
            }
    }

}
