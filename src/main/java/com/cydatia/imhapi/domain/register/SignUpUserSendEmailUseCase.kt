/*
 * Asks for an email verification code to be sent to the address given as params, and reports the
 * outcome as UI states. The raw string is wrapped in EmailVerificationCodeInput, and the data
 * source's result flow is passed through transform. An EmptySuccess becomes Success carrying a
 * fresh None, since there is no payload to return.
 */
package com.cydatia.imhapi.domain.register

import com.cydatia.imhapi.domain.usecase.UseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.network.type.EmailVerificationCodeInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.registerdata.source.SignUpDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class SignUpUserSendEmailUseCase(private val signUpDataSource: SignUpDataSource)
: UseCase<String, UseCase.None>(){

    /**
     * Maps the send result to UI states; a result that is neither EmptySuccess nor Error emits
     * nothing.
     */
    override suspend fun run(params: String): Flow<UIState<None>> {
        // transform rather than map lets a branch emit no state at all, which the empty else
        // branch relies on.
        return signUpDataSource.sendEmailVerificationCode(
            EmailVerificationCodeInput(email = params)
        ).transform {  res ->
                when(res){
                    is ResultType.EmptySuccess -> {
                        emit(
                            UIState.Success(None())
                        )
                    }
                    is ResultType.Error -> {
                        // Error kinds other than ErrorType.Error carry no error model, so they
                        // become UnExpectedError.
                        when (val errorType = res.value) {
                            is ErrorType.Error -> {
                                // Here the error model goes out as UIState.Failure, not
                                // FailureErrorModel as in the confirmation-code flow.
                                emit(UIState.Failure(errorType.errorModel))
                            }
                            else -> emit(UIState.UnExpectedError)
                        }
                    }
                    else -> {}
                }
        }
    }

}
