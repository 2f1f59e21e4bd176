/*
 * Declares a login call that takes a login request and returns a flow of either a login model or
 * an error.
 */
package com.cydatia.imhapi.logindata.repository.login

import com.cydatia.imhapi.network.model.login.LoginModel
import com.cydatia.imhapi.network.request.login.LoginRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow

interface LoginRepository {
    suspend fun login(loginRequest: LoginRequest): Flow<ResultType<LoginModel, out ErrorType>>
}
