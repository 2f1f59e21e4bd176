/*
 * Refreshes the login token by running the refresh GraphQL mutation and reporting the outcome as a
 * flow of ResultType values. refreshToken builds a cold flow that runs the mutation and turns
 * GraphQL errors or thrown failures into ErrorType results. On success it decodes the returned
 * token as a JWT and maps the token with its subject into a LoginModel. A successful refresh also
 * sets the stored login flag to true.
 */
package com.cydatia.imhapi.logindata.source.refreshtoken

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.auth0.android.jwt.JWT
import com.cydatia.imhapi.logindata.repository.refreshtoken.RefreshTokenRepository
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.RefreshTokenMutation
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorCodeToModel
import com.cydatia.imhapi.network.mapper.refreshToken.RefreshTokenMapper
import com.cydatia.imhapi.network.model.login.LoginModel
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.network.type.RefreshTokenInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RefreshTokenDataSource(
    context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : RefreshTokenRepository {

    /**
     * Holds the login flag that a successful refresh sets to true.
     */
    private val preference = HapiPreference(context)

    private val apolloClient: ApolloClient = HapiManager.get(context)

    override suspend fun refreshToken(refreshTokenInput: RefreshTokenInput): Flow<ResultType<LoginModel, ErrorType>> {
        return flow {
            // Only the network call is inside runCatching, so exceptions from dataOrThrow or JWT
            // decoding below propagate out of the flow to its collector.
            runCatching {
                apolloClient.mutate(RefreshTokenMutation(refreshTokenInput)).execute()
            }.onSuccess { response ->
                if (response.hasErrors()) {
                    // If errors is null, this branch emits nothing.
                    response.errors?.let { errors ->
                        emit(
                            ResultType.Error(
                                ErrorType.Error(
                                    errors.transformErrorCodeToModel()
                                )
                            )
                        )
                    }
                } else {
                    val refreshToken = response.dataOrThrow().refreshToken
                    val jwt = JWT(refreshToken.token)
                    // The also block runs while the argument is being built, so the login flag is
                    // saved before the success value is emitted.
                    emit(ResultType.Success(RefreshTokenMapper.transformResponseToModel(refreshToken, jwt.subject)).also {
                        preference.saveLogin(isLogin = true)
                    })
                }
            }.onFailure { exception ->
                (exception as? ApolloHttpException)?.let {
                    // An HTTP failure emits this coded error and then the generic exception error
                    // below, so collectors receive two results.
                    emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                }
                emit(ResultType.Error(ErrorType.Exception(throwable = exception)))
            }
        }.flowOn(dispatcher)
    }

}
