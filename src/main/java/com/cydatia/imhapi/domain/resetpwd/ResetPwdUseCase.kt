/*
 * Implements the reset-password repository by passing each send call, with its Context and
 * request, straight to the data source and returning that source's ResultType unchanged.
 */
package com.cydatia.imhapi.domain.resetpwd

import android.content.Context
import com.cydatia.imhapi.forgotpwddata.repository.ResetPwdRepository
import com.cydatia.imhapi.forgotpwddata.source.ResetPwdDataSource
import com.cydatia.imhapi.network.model.resetpwd.ResetPwdModel
import com.cydatia.imhapi.network.request.resetpwd.ResetPwdRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

class ResetPwdUseCase(
    private val resetPwdDataSource: ResetPwdDataSource
) : ResetPwdRepository {

    override suspend fun send(
        context: Context,
        resetPwdRequest: ResetPwdRequest
    ): ResultType<ResetPwdModel, ErrorType> {
        // No mapping or error handling happens here; failures arrive exactly as the data source
        // builds them.
        return resetPwdDataSource.send(context, resetPwdRequest)
    }
}
