/*
 * Declares the suspending call that submits a register form request, with a context, and returns
 * either the form model or an error type.
 */
package com.cydatia.imhapi.registerdata.repository

import android.content.Context

import com.cydatia.imhapi.network.model.register.item.RegisterFormModel
import com.cydatia.imhapi.network.request.register.RegisterFormRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

interface RegisterFormRepository {

    suspend fun register(
        context: Context,
        registerFormRequest: RegisterFormRequest
    ): ResultType<RegisterFormModel, ErrorType>
}
