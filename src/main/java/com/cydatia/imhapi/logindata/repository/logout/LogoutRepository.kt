/*
 * Declares a no-argument logout that returns a flow of either a boolean result or an error.
 */
package com.cydatia.imhapi.logindata.repository.logout

import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow

interface LogoutRepository {
    suspend fun logout(): Flow<ResultType<Boolean, out ErrorType>>
}
