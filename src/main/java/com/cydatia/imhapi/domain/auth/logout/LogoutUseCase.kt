/*
 * Logs the user out through LogoutDataSource and maps each emitted ResultType to exactly one
 * UIState. Success clears the locally stored user and passes the Boolean on. Errors become either
 * UnAuthorized or Failure.
 */
package com.cydatia.imhapi.domain.auth.logout

import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.domain.usecase.EmptyParameterFlowUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.logindata.source.logout.LogoutDataSource
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LogoutUseCase constructor(
    private val logoutDataSource: LogoutDataSource,
    private val localDatabaseAccess: LocalDatabaseAccess
) : EmptyParameterFlowUseCase<Boolean>() {

    override suspend fun execute(): Flow<UIState<Boolean>> {
        return logoutDataSource.logout().map {
            when (it) {
                is ResultType.Success -> {
                    // The local user is deleted only on a successful logout, so a failed call
                    // leaves the stored user in place.
                    localDatabaseAccess.deleteUser()
                    UIState.Success(it.value)
                }
                is ResultType.Error -> {
                    // A NetworkAuthHttpException error becomes the parameterless UnAuthorized
                    // state, which drops the error value; any other error is kept inside Failure.
                    if (it.value is ErrorType.NetworkAuthHttpException) {
                        UIState.UnAuthorized
                    } else {
                        UIState.Failure(it.value)
                    }
                }
                else -> {
                    // A ResultType that is neither Success nor Error still yields a state here,
                    // unlike login, which emits nothing for it.
                    UIState.UnExpectedError
                }
            }
        }
    }
}
