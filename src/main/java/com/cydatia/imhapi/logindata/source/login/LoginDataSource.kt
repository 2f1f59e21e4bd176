/*
 * Runs the GraphQL login mutation and returns the outcome as a cold Flow that emits one
 * ResultType. The request is mapped to mutation input and executed through the shared Apollo
 * client. On a response without errors, the returned token is parsed as a JWT so that its subject
 * can go into the LoginModel, and the logged-in flag is stored in HapiPreference. GraphQL errors,
 * HTTP failures and other exceptions become ResultType.Error variants, and the flow runs on the
 * injected dispatcher.
 */
package com.cydatia.imhapi.logindata.source.login

import android.content.Context

import com.apollographql.apollo3.exception.ApolloHttpException
import com.auth0.android.jwt.JWT
import com.cydatia.imhapi.logindata.repository.login.LoginRepository
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.LoginMutation
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.mapper.login.LoginMapper
import com.cydatia.imhapi.network.model.login.LoginModel
import com.cydatia.imhapi.network.request.login.LoginRequest
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context
) : LoginRepository {

    /**
     * Holds the logged-in flag, which is written only after a successful response with no errors.
     */
    private val preference = HapiPreference(context)

    private val apolloClient = HapiManager.get(context)

    /**
     * Nothing runs until the flow is collected, and each collection executes the mutation again.
     * Only the execute call sits inside runCatching, so anything thrown in the success branch,
     * such as from dataOrThrow or JWT parsing, reaches the collector instead of the onFailure
     * mapping.
     */
    override suspend fun login(loginRequest: LoginRequest): Flow<ResultType<LoginModel, ErrorType>> = flow {
        runCatching { apolloClient.mutate(LoginMutation(LoginMapper.transformRequestToInput(loginRequest))).execute() }
            .onSuccess {
                if (it.hasErrors()) {
                    // All GraphQL errors are converted together into a single Error emission, and
                    // any data in that response is ignored.
                    it.errors?.let { resultError -> emit(ResultType.Error(ErrorType.Error(resultError.transformErrorToModel()))) }
                } else {
                    val login = it.dataOrThrow().login
                    // The token is only decoded here to read its subject claim, not verified
                    // against a signature.
                    val jwt = JWT(login.token)

                    val model = LoginMapper.transformResponseToModel(login, jwt.subject)

                    // The flag is saved before the emit, so a collector reacting to Success
                    // already sees it set.
                    preference.saveLogin(true)

                    emit(ResultType.Success(model))
                }
            }
            .onFailure { throwable ->
                when (throwable) {
                    is ApolloHttpException -> emit(
                        ResultType.Error(
                            ErrorType.NetworkHttpExceptionWithCode(throwable)
                        )
                    )

                    is HapiApolloCustomException -> emit(ResultType.Error(ErrorType.Error(throwable.error)))

                    else -> emit(ResultType.Error(ErrorType.Exception(throwable)))
                }
            }
    }.flowOn(dispatcher)

}
