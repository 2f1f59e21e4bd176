/*
 * Refreshes the login with the refresh token of the locally stored user, saves the returned login
 * as the new local user and reports each result as a UI state. The stored user is read when run is
 * called, while saving takes place inside the returned flow, only as a caller collects it.
 */
package com.cydatia.imhapi.domain.refreshtoken

import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.domain.usecase.UseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.logindata.mapper.RefreshTokenMapper
import com.cydatia.imhapi.logindata.model.RefreshTokenRequest
import com.cydatia.imhapi.logindata.source.refreshtoken.RefreshTokenDataSource
import com.cydatia.imhapi.network.mapper.login.transformLoginModelToUser
import com.cydatia.imhapi.network.model.login.LoginModel
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for getting info from refresh token
 */
class RefreshTokenUseCase constructor(
    private val refreshTokenDataSource: RefreshTokenDataSource,
    val localDatabaseAccess: LocalDatabaseAccess
) :
    UseCase<Unit, LoginModel>() {
    override suspend fun run(params: Unit): Flow<UIState<LoginModel>> {
        val user = localDatabaseAccess.getUser()
        // Falls back to the no-argument request when there is no stored user or it has no refresh
        // token.
        val refreshTokenRequest = user?.refreshToken?.let {
            RefreshTokenRequest(it)
        } ?: RefreshTokenRequest()

        val refreshTokenFlow = refreshTokenDataSource
            .refreshToken(RefreshTokenMapper.transformRefreshTokenRequestToInput(refreshTokenRequest))
        return flow {
            refreshTokenFlow.collect {
                if (it is ResultType.Success) {
                    // The user is stored before emitting, so a collector reacting to Success
                    // already finds the new login in the local database.
                    localDatabaseAccess.insertUser(it.value.transformLoginModelToUser())
                    emit(UIState.Success(it.value))
                }
                // Results that are neither Success nor Error emit nothing.
                if (it is ResultType.Error)
                    emit(UIState.Failure(it.value))
            }
        }
    }
}
