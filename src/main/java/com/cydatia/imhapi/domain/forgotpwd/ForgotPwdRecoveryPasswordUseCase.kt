/*
 * Turns a password-recovery request into UI states. The request is mapped to a network input and
 * sent through the data source. Each result from the flow that comes back becomes either a success
 * carrying the status code or a failure carrying an error model.
 */
package com.cydatia.imhapi.domain.forgotpwd

import com.cydatia.imhapi.domain.usecase.UseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.forgotpwddata.mapper.ValidateRecoveryCodeMapper
import com.cydatia.imhapi.forgotpwddata.model.RecoveryPasswordRequest
import com.cydatia.imhapi.forgotpwddata.source.ForgotPwdDataSource
import com.cydatia.imhapi.network.RecoveryPasswordMutation
import com.cydatia.imhapi.network.type.RecoveryPasswordInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ForgotPwdRecoveryPasswordUseCase(
    private val forgotPwdDataSource: ForgotPwdDataSource
): UseCase<RecoveryPasswordRequest, String>() {

    override suspend fun run(params: RecoveryPasswordRequest): Flow<UIState<String>> {
        val input: RecoveryPasswordInput =
            ValidateRecoveryCodeMapper.transformRecoveryPasswordToInput(params)
        // The data source flow is obtained here, but it is only collected when a caller collects
        // the flow returned below.
        val results = forgotPwdDataSource.recoveryPassword(input)

        return flow<UIState<String>> {
            results.collect { result ->
                when (result) {
                    is ResultType.Success -> {
                        val value: RecoveryPasswordMutation.RecoveryPassword = result.value
                        emit(UIState.Success(value.statusCode))
                    }
                    is ResultType.Error -> {
                        val errorType: ErrorType = result.value
                        // Other ErrorType variants are dropped, so a collector may see no state at
                        // all for them.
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
