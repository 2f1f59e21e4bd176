/*
 * Drives a password reset and reports it as UI states. The request is mapped to a reset input and
 * passed to the data source. Every result from the resulting flow becomes either a success with
 * the mutation's status code or a failure with its error model.
 */
package com.cydatia.imhapi.domain.forgotpwd

import com.cydatia.imhapi.domain.usecase.UseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.forgotpwddata.mapper.ValidateRecoveryCodeMapper
import com.cydatia.imhapi.forgotpwddata.model.ResetPasswordRequest
import com.cydatia.imhapi.forgotpwddata.source.ForgotPwdDataSource
import com.cydatia.imhapi.network.ResetPasswordMutation
import com.cydatia.imhapi.network.type.ResetPasswordInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ForgotPwdResetPasswordUseCase(
    private val forgotPwdDataSource: ForgotPwdDataSource
) : UseCase<ResetPasswordRequest, String>() {

    override suspend fun run(params: ResetPasswordRequest): Flow<UIState<String>> {
        val input: ResetPasswordInput =
            ValidateRecoveryCodeMapper.transformResetPasswordRequestToInput(params)
        // Its results are read only when the flow returned below is collected.
        val results = forgotPwdDataSource.resetPassword(input)

        return flow<UIState<String>> {
            results.collect { result ->
                when (result) {
                    is ResultType.Success -> {
                        val value: ResetPasswordMutation.ResetPassword = result.value
                        emit(UIState.Success(value.statusCode))
                    }
                    is ResultType.Error -> {
                        val errorType: ErrorType = result.value
                        // Errors that are not ErrorType.Error, and ResultType cases other than
                        // Success and Error, emit no state.
                        if (errorType is ErrorType.Error) {
                            emit(UIState.FailureErrorModel(errorType.errorModel))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
