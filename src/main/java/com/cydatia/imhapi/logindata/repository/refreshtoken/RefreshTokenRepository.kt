/*
 * Declares a token refresh that takes the network refresh input and returns a flow of either a
 * login model or an error.
 */
package com.cydatia.imhapi.logindata.repository.refreshtoken

import com.cydatia.imhapi.network.model.login.LoginModel
import com.cydatia.imhapi.network.type.RefreshTokenInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow

interface RefreshTokenRepository {
    suspend fun refreshToken(refreshTokenInput: RefreshTokenInput): Flow<ResultType<LoginModel, out ErrorType>>
}
