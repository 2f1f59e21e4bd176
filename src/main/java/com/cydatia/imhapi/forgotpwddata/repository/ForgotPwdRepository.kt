/*
 * Declares the forgot-password data operations, all as suspend functions. The three mutation
 * methods each take a generated network input type. Each returns a Flow of ResultType, typed by
 * that mutation's payload and ErrorType. send differs from them: it takes an Android Context and a
 * ForgotPwdRequest and returns a single ResultType of ForgotPwdModel and ErrorType.
 */
package com.cydatia.imhapi.forgotpwddata.repository

import android.content.Context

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

interface ForgotPwdRepository {

    /**
     * Unlike the mutation methods, this returns one result per call rather than a Flow, so callers
     * do not collect it.
     */
    suspend fun send(
        context: Context,
        forgotPwdRequest: ForgotPwdRequest
    ): ResultType<ForgotPwdModel, ErrorType>

    // region [ VALIDATE RECOVERY PASSWORD ]

    suspend fun validateRecoveryPassword(
        validateRecoveryPasswordInput: ValidateRecoveryPasswordInput
    ): Flow<ResultType<ValidateRecoveryPasswordMutation.ValidateRecoveryPassword, ErrorType>>

    // endregion


    // region [ RESET PASSWORD ]

    suspend fun resetPassword(
        resetPasswordInput: ResetPasswordInput
    ): Flow<ResultType<ResetPasswordMutation.ResetPassword, ErrorType>>

    // endregion


    // region [ RECOVERY PASSWORD ]

    suspend fun recoveryPassword(
        recoveryPasswordInput: RecoveryPasswordInput
    ): Flow<ResultType<RecoveryPasswordMutation.RecoveryPassword, ErrorType>>

    // endregion
}
