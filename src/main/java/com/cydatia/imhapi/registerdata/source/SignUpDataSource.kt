/*
 * Implements the sign-up repository by sending GraphQL operations through an Apollo client and
 * reporting each outcome as a Flow of ResultType. Each implemented method runs one query or
 * mutation. It turns any GraphQL errors in the response into a thrown HapiApolloCustomException
 * and captures the outcome with runCatching. The returned flow then emits a single item: either a
 * success built from a field of the response data, or an error chosen by the failure's type.
 * userStatus defers its query until the flow is collected, while the three mutation methods send
 * their request when called and their flows only replay the stored outcome.
 */
package com.cydatia.imhapi.registerdata.source

import android.content.Context

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.SendEmailVerificationCodeMutation
import com.cydatia.imhapi.network.SignUpMutation
import com.cydatia.imhapi.network.UserStatusQuery
import com.cydatia.imhapi.network.ValidateEmailConfirmationCodeMutation
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.model.register.signup.SignUpModel
import com.cydatia.imhapi.network.request.register.SignUpRequest
import com.cydatia.imhapi.network.type.ConfirmationCodeInput
import com.cydatia.imhapi.network.type.EmailVerificationCodeInput
import com.cydatia.imhapi.network.type.SignUpUserInput
import com.cydatia.imhapi.network.type.UserStateEnum
import com.cydatia.imhapi.network.type.UserStatusInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.registerdata.repository.SignUpRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The context parameter has no default and follows the defaulted dispatcher, so a caller who wants
 * Dispatchers.IO must pass context by name, as in SignUpDataSource(context = ctx). The dispatcher
 * only affects the returned flows through flowOn.
 */
class SignUpDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context,
) : SignUpRepository {

    /**
     * Obtained once at construction and shared by every operation on this instance; the context is
     * not kept.
     */
    private val apolloClient: ApolloClient = HapiManager.get(context)

    override suspend fun send(
        context: Context,
        signUpRequest: SignUpRequest,
    ): ResultType<SignUpModel, ErrorType> {
        TODO("Not yet implemented")
    }

    override suspend fun userStatus(
        userStatusInput: UserStatusInput
    ): Flow<ResultType<UserStateEnum, ErrorType>> {

        // The query runs when the flow is collected, on the dispatcher
        return flow {
            // Because the flow is cold, each collection sends the query again. runCatching turns
            // anything thrown by execution, the error check or dataOrThrow into a Result, so these
            // failures reach the collector as an error item rather than as an exception.
            val result = runCatching {

                with(
                    apolloClient.query(UserStatusQuery(userStatusInput)).execute()
                ) {
                    // A response that carries GraphQL errors counts as a failure even if it also
                    // has data. The errors list is converted to a model and thrown so the failure
                    // branch can recognise it by type.
                    if (hasErrors()) {
                        errors?.let {
                            throw HapiApolloCustomException(
                                transformErrorToModel(
                                    it
                                )
                            )
                        }
                    }
                    // Reached only when the response has no GraphQL errors. Its return value
                    // becomes the Result's success value, whose userStatus.status is emitted.
                    dataOrThrow()
                }

            }
            // onSuccess and onFailure are exclusive, so one collection emits exactly one item.
            result.onSuccess {
                emit(
                    ResultType.Success(
                        it.userStatus.status,
                    )
                )
            }
            // A failure is mapped by its type. An HTTP failure carries the exception as its code,
            // a server-reported GraphQL error carries the model built from its errors, and any
            // other failure gets the generic Exception wrapper.
            result.onFailure {
                when (it) {
                    is ApolloHttpException -> emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                    is HapiApolloCustomException -> emit(ResultType.Error(ErrorType.Error(it.error)))
                    else -> emit(ResultType.Error(ErrorType.Exception(it)))
                }


            }

        }.flowOn(dispatcher)



    }

    override suspend fun sendEmailVerificationCode(emailVerificationCodeInput: EmailVerificationCodeInput): Flow<ResultType<Any, ErrorType>> {
        // Unlike userStatus, this mutation executes here, when the suspend function is called and
        // on the caller's context. flowOn only moves the emission below, and collecting the flow
        // twice replays this same stored result without resending the mutation.
        val result = runCatching {
            with(
                apolloClient.mutate(SendEmailVerificationCodeMutation(emailVerificationCodeInput)).execute()
            ) {
                if (hasErrors()) {
                    errors?.let {
                        throw HapiApolloCustomException(
                            transformErrorToModel(
                                it
                            )
                        )
                    }
                }
                dataOrThrow()
            }
        }
        return flow {
            // The data must be present for success, but its content is dropped: the collector only
            // gets EmptySuccess.
            result.onSuccess {
                emit(
                    ResultType.EmptySuccess
                )

            }
            result.onFailure {
                // Uses the same three-way failure mapping as userStatus.
                when (it) {
                    is ApolloHttpException -> emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                    is HapiApolloCustomException -> emit(ResultType.Error(ErrorType.Error(it.error)))
                    else -> emit(ResultType.Error(ErrorType.Exception(it)))
                }


            }

        }.flowOn(dispatcher)

    }

    override suspend fun validateEmailConfirmationCode(confirmationCodeInput: ConfirmationCodeInput): Flow<ResultType<String,ErrorType>> {
        // Same eager pattern as sendEmailVerificationCode: the request is sent once, at call time,
        // with the same GraphQL error check.
        val result = runCatching {
            with(
                apolloClient.mutate(ValidateEmailConfirmationCodeMutation(confirmationCodeInput)).execute()
            ){
                if (hasErrors()){
                    errors?.let {
                        throw HapiApolloCustomException(
                            transformErrorToModel(
                                it
                            )
                        )
                    }
                }
                dataOrThrow()
            }
        }
        return flow{
            // Success carries the statusCode field of validateEmailConfirmationCode from the
            // response data.
            result.onSuccess {
                emit(
                    ResultType.Success(
                        it.validateEmailConfirmationCode.statusCode,
                    )
                )

            }
            result.onFailure {
                when (it) {
                    is ApolloHttpException -> emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                    is HapiApolloCustomException -> emit(ResultType.Error(ErrorType.Error(it.error)))
                    else -> emit(ResultType.Error(ErrorType.Exception(it)))
                }


            }

        }.flowOn(dispatcher)


    }

    override suspend fun signUp(signUpUserInput: SignUpUserInput): Flow<ResultType<String, ErrorType>> {
        // The sign-up mutation is also sent at call time. The flow then emits either
        // signUp.statusCode or a mapped error.
        val result = runCatching {
            with(
                apolloClient.mutate(SignUpMutation(signUpUserInput)).execute()
            ) {
                if (hasErrors()){
                    errors?.let {
                        throw HapiApolloCustomException(
                            transformErrorToModel(
                                it
                            )
                        )
                    }
                }
                dataOrThrow()
            }
        }
        return flow {
            result.onSuccess {
                emit(
                    ResultType.Success(
                        it.signUp.statusCode,
                    )
                )

            }
            result.onFailure {
                when (it) {
                    is ApolloHttpException -> emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                    is HapiApolloCustomException -> emit(ResultType.Error(ErrorType.Error(it.error)))
                    else -> emit(ResultType.Error(ErrorType.Exception(it)))
                }


            }

        }.flowOn(dispatcher)

    }

}
