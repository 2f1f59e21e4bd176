/*
 * Implements ResetPwdRepository and holds a coroutine dispatcher that defaults to Dispatchers.IO
 * when the caller gives none.
 */
package com.cydatia.imhapi.forgotpwddata.source

import android.content.Context

import com.cydatia.imhapi.forgotpwddata.repository.ResetPwdRepository
import com.cydatia.imhapi.network.model.resetpwd.ResetPwdModel
import com.cydatia.imhapi.network.request.resetpwd.ResetPwdRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher is a constructor parameter with a default, so callers such as tests can pass a
 * different one in place of Dispatchers.IO.
 */
class ResetPwdDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ResetPwdRepository {

    override suspend fun send(
        context: Context,
        resetPwdRequest: ResetPwdRequest
    ): ResultType<ResetPwdModel, ErrorType> {
        TODO("Not yet implemented")
    }
}
