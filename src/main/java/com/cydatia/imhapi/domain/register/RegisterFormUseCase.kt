/*
 * Implements RegisterFormRepository by handing each register call, with its context and request
 * unchanged, to the injected RegisterFormDataSource and returning that source's result.
 */
package com.cydatia.imhapi.domain.register

import android.content.Context

import com.cydatia.imhapi.network.request.register.RegisterFormRequest
import com.cydatia.imhapi.registerdata.repository.RegisterFormRepository
import com.cydatia.imhapi.registerdata.source.RegisterFormDataSource

class RegisterFormUseCase  (private val registerFormDataSource: RegisterFormDataSource)
    : RegisterFormRepository {
    /**
     * The return type is inferred from the data source's register.
     */
    override suspend fun register(
        context: Context,
        registerFormRequest: RegisterFormRequest
    ) = registerFormDataSource.register(context = context, registerFormRequest = registerFormRequest )
}
