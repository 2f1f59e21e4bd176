/*
 * Implements the forgot-password repository by handing each of its four calls straight to the
 * injected data source, with no mapping, caching or error handling of its own. The one-shot send
 * returns a single ResultType. The recovery, validation and reset mutations each return the data
 * source's Flow of ResultType unchanged. The data source reference is the only state held.
 */
package com.cydatia.imhapi.domain.forgotpwd

import android.content.Context

import com.cydatia.imhapi.forgotpwddata.repository.ForgotPwdRepository
import com.cydatia.imhapi.forgotpwddata.source.ForgotPwdDataSource
import com.cydatia.imhapi.network.RecoveryPasswordMutation
import com.cydatia.imhapi.network.ResetPasswordMutation
import com.cydatia.imhapi.network.ValidateRecoveryPasswordMutation
import com.cydatia.imhapi.network.model.forgotpwd.ForgotPwdModel
import com.cydatia.imhapi.network.request.forgotpwd.ForgotPwdRequest
import com.cydatia.imhapi.network.type.RecoveryPasswordInput
import com.cydatia.imhapi.network.type.ResetPasswordInput
import com.cydatia.imhapi.network.type.ValidateRecoveryPasswordInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow

class ForgotPwdUseCase(
    private val forgotPwdDataSource: ForgotPwdDataSource
) : ForgotPwdRepository {


    override suspend fun send(context: Context, forgotPwdRequest: ForgotPwdRequest): ResultType<ForgotPwdModel, ErrorType> {
        // The context is passed through untouched, so any use of it happens in the data source.
        return forgotPwdDataSource.send(context, forgotPwdRequest = forgotPwdRequest)
    }

    /**
     * Expression bodies return the data source's flow as is, so callers collect and interpret
     * every result themselves.
     */
    override suspend fun recoveryPassword(recoveryPasswordInput: RecoveryPasswordInput): Flow<ResultType<RecoveryPasswordMutation.RecoveryPassword, ErrorType>> =
        forgotPwdDataSource.recoveryPassword(recoveryPasswordInput)

    override suspend fun validateRecoveryPassword(validateRecoveryPasswordInput: ValidateRecoveryPasswordInput): Flow<ResultType<ValidateRecoveryPasswordMutation.ValidateRecoveryPassword, ErrorType>> =
        forgotPwdDataSource.validateRecoveryPassword(validateRecoveryPasswordInput)

    override suspend fun resetPassword(resetPasswordInput: ResetPasswordInput): Flow<ResultType<ResetPasswordMutation.ResetPassword, ErrorType>> =
        forgotPwdDataSource.resetPassword(resetPasswordInput)

}
