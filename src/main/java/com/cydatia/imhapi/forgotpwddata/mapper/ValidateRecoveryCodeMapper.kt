/*
 * Converts between plain strings, the forgot-password request models and the network input types
 * for three steps: validating a recovery code, resetting the password and asking for recovery.
 * Each step has two functions. One builds the request model from loose strings and copies them as
 * given. The other turns that model into the network input. Trimming happens only in the to-input
 * direction: emails and the new password are trimmed, while the code and token pass through
 * unchanged.
 */
package com.cydatia.imhapi.forgotpwddata.mapper

import com.cydatia.imhapi.forgotpwddata.model.RecoveryPasswordRequest
import com.cydatia.imhapi.forgotpwddata.model.ResetPasswordRequest
import com.cydatia.imhapi.forgotpwddata.model.ValidateRecoveryCodeRequest
import com.cydatia.imhapi.network.type.RecoveryPasswordInput
import com.cydatia.imhapi.network.type.ResetPasswordInput
import com.cydatia.imhapi.network.type.ValidateRecoveryPasswordInput

object ValidateRecoveryCodeMapper {

    // region [ VALIDATE RECOVERY PASSWORD ]

    fun transformValidateRecoveryRequestToInput(
        request: ValidateRecoveryCodeRequest
    ): ValidateRecoveryPasswordInput =
        ValidateRecoveryPasswordInput(
            email = request.email.trim(),
            code = request.code
        )

    fun transformDataToValidateRecoveryCodeRequest(
        email: String,
        code: String
    ): ValidateRecoveryCodeRequest =
        ValidateRecoveryCodeRequest(
            email = email,
            code = code
        )

    // endregion


    // region [ RESET PASSWORD ]

    fun transformResetPasswordRequestToInput(
        request: ResetPasswordRequest
    ): ResetPasswordInput =
        ResetPasswordInput(
            email = request.email.trim(),
            token = request.token,
            password = request.password.trim()
        )

    /**
     * The password is stored untrimmed here and is trimmed only in
     * transformResetPasswordRequestToInput, so " abc " reaches ResetPasswordInput as "abc".
     */
    fun transformDataToResetPasswordRequest(
        email: String,
        token: String,
        password: String
    ): ResetPasswordRequest =
        ResetPasswordRequest(
            email = email,
            token = token,
            password = password
        )

    // endregion


    // region [ RECOVERY PASSWORD ]

    fun transformRecoveryPasswordToInput(
        request: RecoveryPasswordRequest
    ): RecoveryPasswordInput =
        RecoveryPasswordInput(
            email = request.email.trim()
        )

    fun transformDataToRecoveryPasswordRequest(
        email: String
    ): RecoveryPasswordRequest =
        RecoveryPasswordRequest(
            email = email
        )

    // endregion
}
