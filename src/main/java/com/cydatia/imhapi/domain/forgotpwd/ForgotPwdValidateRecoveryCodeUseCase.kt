/*
 * Checks a recovery code. The request is mapped to the mutation input by
 * ValidateRecoveryCodeMapper and sent through the data source. Each result in the returned flow is
 * then turned into a UI state: a success yields the token, and an ErrorType.Error yields a Failure
 * with its error model. Any other result or error kind emits nothing.
 */
package com.cydatia.imhapi.domain.forgotpwd

import com.cydatia.imhapi.domain.usecase.UseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.forgotpwddata.mapper.ValidateRecoveryCodeMapper
import com.cydatia.imhapi.forgotpwddata.model.ValidateRecoveryCodeRequest
import com.cydatia.imhapi.forgotpwddata.source.ForgotPwdDataSource
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class ForgotPwdValidateRecoveryCodeUseCase(
    private val forgotPwdDataSource: ForgotPwdDataSource
) : UseCase<ValidateRecoveryCodeRequest, String>() {

    override suspend fun run(params: ValidateRecoveryCodeRequest): Flow<UIState<String>> {
        val response = forgotPwdDataSource.validateRecoveryPassword(
            validateRecoveryPasswordInput = ValidateRecoveryCodeMapper.transformValidateRecoveryRequestToInput(params)
        )
        // transform is used instead of map so that some results can be dropped without emitting a
        // state.
        return response.transform {
            when (it) {
                is ResultType.Success -> {
                    // Only the token string reaches the UI, and the mutation's other fields are
                    // dropped.
                    emit(UIState.Success(data = it.value.token))
                }
                is ResultType.Error -> {
                    // Binding the error to a value lets the smart cast expose errorModel in the
                    // branch below.
                    when (val errorModel = it.value) {
                        is ErrorType.Error -> {
                            emit(UIState.Failure(errorModel.errorModel))
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }
}
