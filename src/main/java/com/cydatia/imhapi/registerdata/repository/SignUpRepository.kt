/*
 * Declares the sign-up calls: sending and checking an email verification code, sending a sign-up
 * request, signing a user up and reading a user's state. Most return a flow of results, while send
 * returns one result directly and is the only one that needs a context.
 */
package com.cydatia.imhapi.registerdata.repository

import android.content.Context

import com.cydatia.imhapi.network.model.register.signup.SignUpModel
import com.cydatia.imhapi.network.request.register.SignUpRequest
import com.cydatia.imhapi.network.type.ConfirmationCodeInput
import com.cydatia.imhapi.network.type.EmailVerificationCodeInput
import com.cydatia.imhapi.network.type.SignUpUserInput
import com.cydatia.imhapi.network.type.UserStateEnum
import com.cydatia.imhapi.network.type.UserStatusInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow

interface SignUpRepository {

    /**
     * The success value is Any, so callers get no typed payload and can only tell success from
     * error.
     */
    suspend fun sendEmailVerificationCode(
        emailVerificationCodeInput: EmailVerificationCodeInput
    ) : Flow<ResultType<Any, ErrorType>>

    suspend fun validateEmailConfirmationCode(
        confirmationCodeInput: ConfirmationCodeInput
    ) : Flow<ResultType<String, ErrorType>>

    suspend fun send(context: Context, signUpRequest: SignUpRequest):
            ResultType<SignUpModel, ErrorType>

    suspend fun signUp(signUpUserInput: SignUpUserInput)
    : Flow<ResultType<String, ErrorType>>

    suspend fun userStatus(userStatusInput: UserStatusInput)
    : Flow<ResultType<UserStateEnum, ErrorType>>
}
