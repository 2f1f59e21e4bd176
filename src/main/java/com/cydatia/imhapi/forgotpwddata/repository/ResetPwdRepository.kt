/*
 * Declares one suspend operation that sends a ResetPwdRequest along with an Android Context and
 * returns a single ResultType of ResetPwdModel and ErrorType.
 */
package com.cydatia.imhapi.forgotpwddata.repository

import android.content.Context

import com.cydatia.imhapi.network.model.resetpwd.ResetPwdModel
import com.cydatia.imhapi.network.request.resetpwd.ResetPwdRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface ResetPwdRepository {

    suspend fun send(
        context: Context,
        resetPwdRequest: ResetPwdRequest
    ): ResultType<ResetPwdModel, ErrorType>
}
