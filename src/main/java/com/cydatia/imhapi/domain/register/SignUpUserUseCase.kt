/*
 * Runs a sign-up through the data source and maps each result, one for one, to a UIState<String>.
 * Three known server error codes become typed ExceptionSignUpUser failures so callers can react
 * per case. Other error models pass through unchanged, and anything else becomes UnExpectedError.
 */
package com.cydatia.imhapi.domain.register

import com.cydatia.imhapi.domain.usecase.FlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.type.SignUpUserInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.registerdata.source.SignUpDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SignUpUserUseCase(private val signUpDataSource: SignUpDataSource) :
    FlowUseCase<SignUpUserInput, String>() {
    override suspend fun execute(parameters: SignUpUserInput): Flow<UIState<String>> {
        // The signUp flow is obtained when execute runs, but its results are only pulled once the
        // returned flow is collected.
        val flowResult = signUpDataSource.signUp(parameters)

        // Each collect on this flow collects flowResult again from its start, mapping every item
        // before passing it to the same collector.
        return object : Flow<UIState<String>> {
            override suspend fun collect(collector: FlowCollector<UIState<String>>) {
                flowResult.collect {
                    val result = when (it) {
                        is ResultType.Success -> {
                            UIState.Success(it.value)
                        }
                        is ResultType.Error -> {
                            val error = it.value
                            when (error) {
                                is ErrorType.Error -> {
                                    // Only these three exact code strings get a typed exception;
                                    // any other code falls through to the generic model failure.
                                    when (error.errorModel.code) {
                                        "0101010201" -> {
                                            UIState.FailureCodeException(ExceptionSignUpUser.UserAlreadyRegistered)
                                        }
                                        "0101010202" -> {
                                            UIState.FailureCodeException(
                                                ExceptionSignUpUser
                                                    .UserPhoneWasAlreadyRegistered
                                            )
                                        }
                                        "0101010205" -> {
                                            UIState.FailureCodeException(
                                                ExceptionSignUpUser
                                                    .UserEmailIsNotVerified
                                            )
                                        }
                                        else -> {
                                            UIState.FailureErrorModel(error.errorModel)
                                        }
                                    }
                                }
                                else -> {
                                    // Non-model errors and any ResultType other than Success or
                                    // Error both map to UnExpectedError, so every source item
                                    // yields exactly one emitted state.
                                    UIState.UnExpectedError
                                }
                            }
                        }
                        else -> UIState.UnExpectedError
                    }
                    collector.emit(
                        result
                    )
                }
            }
        }
    }
}
