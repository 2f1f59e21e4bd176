/*
 * Sends three password-recovery GraphQL mutations through an Apollo client and wraps each outcome
 * in a Flow of ResultType: either Success with the mutation's payload, or Error with an ErrorType.
 * Each method wraps the network call in runCatching, so a thrown failure becomes a value the flow
 * can branch on. GraphQL errors in the response, HTTP failures and any other exception each map to
 * their own Error case. Every flow runs on the injected dispatcher, which defaults to
 * Dispatchers.IO.
 */
package com.cydatia.imhapi.forgotpwddata.source

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.forgotpwddata.repository.ForgotPwdRepository
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.RecoveryPasswordMutation
import com.cydatia.imhapi.network.ResetPasswordMutation
import com.cydatia.imhapi.network.ValidateRecoveryPasswordMutation
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.exception.UnAuthorizedException
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorCodeToModel
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.model.forgotpwd.ForgotPwdModel
import com.cydatia.imhapi.network.request.forgotpwd.ForgotPwdRequest
import com.cydatia.imhapi.network.type.RecoveryPasswordInput
import com.cydatia.imhapi.network.type.ResetPasswordInput
import com.cydatia.imhapi.network.type.ValidateRecoveryPasswordInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ForgotPwdDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context,
) : ForgotPwdRepository {

    /**
     * Obtained once from HapiManager with the constructor's context and shared by all three
     * mutation methods.
     */
    private val apolloClient = HapiManager.get(context)

    override suspend fun send(
        context: Context,
        forgotPwdRequest: ForgotPwdRequest,
    ): ResultType<ForgotPwdModel, ErrorType> {
        TODO("Not yet implemented")
    }

    override suspend fun recoveryPassword(recoveryPasswordInput: RecoveryPasswordInput): Flow<ResultType<RecoveryPasswordMutation.RecoveryPassword, ErrorType>> {

        // The mutation executes here, when recoveryPassword is called, before any collector
        // exists; the flow below only reports the stored result, so flowOn does not move this call
        // onto the dispatcher.
        val response = kotlin.runCatching {
            apolloClient.mutate(
                RecoveryPasswordMutation(
                    recoveryPasswordInput
                )
            ).execute()
        }


        // At most one item is emitted: onSuccess and exceptionOrNull are mutually exclusive on a
        // Result, so only one of the two blocks below does anything.
        return flow {
            response.onSuccess {
                // A response carrying GraphQL errors is reported as Error even though the call
                // itself returned; only an error-free response reaches dataOrThrow.
                if (it.hasErrors()) {
                    it.errors?.let { errors ->

                        val error = errors.transformErrorCodeToModel()

                        emit(ResultType.Error(ErrorType.Error(error)))

                    }

                } else {
                    val res = it.dataOrThrow()
                    emit(ResultType.Success(res.recoveryPassword))
                }
            }
            response.exceptionOrNull()?.let {


                // An HTTP failure emits NetworkHttpExceptionWithCode; any other failure the
                // generic Exception wrapper.
                if (it is ApolloHttpException) {
                    emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                } else {
                    emit(ResultType.Error(ErrorType.Exception(it)))
                }


            }
        }.flowOn(dispatcher)
    }

    override suspend fun validateRecoveryPassword(validateRecoveryPasswordInput: ValidateRecoveryPasswordInput): Flow<ResultType<ValidateRecoveryPasswordMutation.ValidateRecoveryPassword, ErrorType>> {
        return flow {
            // Unlike recoveryPassword, the mutation runs inside the flow builder, so it executes
            // on each collection and in the context set by flowOn.
            val response = kotlin.runCatching {
                apolloClient.mutate(
                    ValidateRecoveryPasswordMutation(
                        validateRecoveryPasswordInput
                    )
                ).execute()
            }
            response.onSuccess {
                if (it.hasErrors()) {
                    it.errors?.let { errors ->
                        val error = errors.transformErrorToModel()
                        emit(ResultType.Error(ErrorType.Error(error)))
                    }

                } else {
                    val res = it.dataOrThrow()
                    emit(ResultType.Success(res.validateRecoveryPassword))
                }
            }
            response.exceptionOrNull()?.let {

                if (it is ApolloHttpException) {
                    emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                } else {
                    emit(ResultType.Error(ErrorType.Exception(it)))
                }


            }
        }.flowOn(dispatcher)
    }

    override suspend fun resetPassword(resetPasswordInput: ResetPasswordInput): Flow<ResultType<ResetPasswordMutation.ResetPassword, ErrorType>> {
        // GraphQL errors are turned into exceptions inside runCatching, so the Result holds either
        // the resetPassword payload or a throwable, and all failure kinds are sorted in one place
        // below.
        val response = kotlin.runCatching {
            apolloClient.mutate(
                ResetPasswordMutation(resetPasswordInput)
            ).execute().run {
                if (this.hasErrors()) {
                    this.errors?.let { errors ->
                        val hapiError = errors.transformErrorToModel()
                        // Only this exact code string becomes UnAuthorizedException; any other
                        // code throws HapiApolloCustomException carrying the converted error.
                        if (hapiError.code == "UNAUTHORIZED_401") {
                            throw UnAuthorizedException()
                        }
                        throw HapiApolloCustomException(hapiError)
                    }
                }
               // Reached only for a response without errors, because both branches above throw;
               // the payload becomes the Result's success value.
               this.dataOrThrow().resetPassword
            }

        }

        return flow {
            response.onSuccess {
                emit(ResultType.Success(it))
            }

            // The checks below form an else-if chain, so each failure emits one Error item: its
            // specific one, or the generic Exception item.
            response.exceptionOrNull()?.let {


                if (it is ApolloHttpException) {
                    emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                } else if(it is HapiApolloCustomException){
                    emit(ResultType.Error(ErrorType.Error(it.error)))
                } else if(it is UnAuthorizedException){
                    emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                } else {
                    emit(ResultType.Error(ErrorType.Exception(it)))
                }


            }
        }.flowOn(dispatcher)
    }

}
