/*
 * Sends a login request through LoginDataSource and turns each ResultType it emits into a UIState.
 * On success it stores the returned user locally before reporting it. Any result that is neither
 * Success nor Error emits nothing.
 */
package com.cydatia.imhapi.domain.auth.login

import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.domain.usecase.UseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.logindata.source.login.LoginDataSource
import com.cydatia.imhapi.network.mapper.login.transformLoginModelToUser
import com.cydatia.imhapi.network.model.login.LoginModel
import com.cydatia.imhapi.network.request.login.LoginRequest
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class LoginUseCase constructor(
    private val loginDataSource: LoginDataSource,
    private val localDatabaseAccess: LocalDatabaseAccess
) : UseCase<LoginRequest, LoginModel>() {

    override suspend fun run(params: LoginRequest): Flow<UIState<LoginModel>> {
        return loginDataSource.login(params).transform {
            if (it is ResultType.Success) {
                // The user is inserted before Success is emitted, so collectors see success only
                // after the local insert returns; if the insert throws, the flow fails instead of
                // emitting.
                localDatabaseAccess.insertUser(it.value.transformLoginModelToUser())
                emit(UIState.Success(it.value))
            }
            if (it is ResultType.Error) {
                // The error value passes through unchanged; unlike logout, no unauthorized case is
                // split out.
                emit(UIState.Failure(it.value))
            }
        }
    }
}
