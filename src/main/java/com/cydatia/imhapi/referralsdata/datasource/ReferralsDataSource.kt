/*
 * Fetches a referral URL, fetches the user's gift list and claims a gift through one Apollo
 * GraphQL client, giving each result back as a Flow of ResultType. Each method runs its request
 * inside runCatching as soon as the suspend function is called, before anyone collects the flow.
 * GraphQL errors are turned into thrown exceptions there, so success and every failure end up in a
 * single Result. That Result is then wrapped in a flow that emits exactly one Success or Error
 * value. flowOn moves only that emission to the dispatcher, not the request, which has already
 * finished.
 */
package com.cydatia.imhapi.referralsdata.datasource

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.network.GetReferredUrlQuery
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.ListGiftQuery
import com.cydatia.imhapi.network.RequestGiftMutation
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.exception.UnAuthorizedException
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.type.RequestGiftInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import com.cydatia.imhapi.referralsdata.repository.ReferralsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The dispatcher defaults to Dispatchers.IO and is used only by flowOn in the three methods; the
 * context is used only to obtain the Apollo client.
 */
class ReferralsDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context,
) : ReferralsRepository {

    /**
     * Obtained once when the data source is built; all three methods send their operations through
     * this same client.
     */
    private val apolloClient: ApolloClient = HapiManager.get(context)

    /**
     * Resolves the referral link from GetReferredUrlQuery and returns the url field of
     * getReferredUrl as the success value.
     */
    override suspend fun getReferralUrl(): Flow<ResultType<String, ErrorType>> {
        return runCatching {
            apolloClient.query(GetReferredUrlQuery()).execute()
                .run {
                    // A response without GraphQL errors passes through unchanged, and its data is
                    // read in the let below.
                    if (hasErrors().not()) {
                        return@run this
                    }
                    // The error list is turned into one error model. The code "UNAUTHORIZED_401"
                    // becomes UnAuthorizedException, and any other code becomes
                    // HapiApolloCustomException carrying that model. Both throws leave the block
                    // and are caught by runCatching.
                    errors?.let {
                        transformErrorToModel(it).also { error ->
                            if (error.code == "UNAUTHORIZED_401") {
                                throw UnAuthorizedException()
                            } else {
                                throw HapiApolloCustomException(error = error)
                            }
                        }
                    }
                    this
                }
                .let {
                    // Anything thrown here or by execute is caught by runCatching as well and
                    // becomes a failed Result.
                    it.dataOrThrow().getReferredUrl.url
                }
        }.let {
            // The flow is cold, but the Result is already fixed. Collecting it twice emits the
            // same value twice without sending a second request.
            flow {
                if (it.isSuccess) {
                    emit(ResultType.Success(it.getOrThrow()))
                } else {
                    // Every failure is emitted once: an HTTP, GraphQL or unauthorized failure as
                    // its specific error, and any other failure as the generic Exception.
                    val exception = it.exceptionOrNull() ?: return@flow
                    if (exception is ApolloHttpException) {
                        emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(exception)))
                    } else if (exception is HapiApolloCustomException) {
                        emit(ResultType.Error(ErrorType.Error(exception.error)))
                    } else if (exception is UnAuthorizedException) {
                        emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                    } else {
                        emit(ResultType.Error(ErrorType.Exception(exception)))
                    }
                }
            }.flowOn(dispatcher)
        }
    }

    /**
     * Follows the same steps as getReferralUrl with ListGiftQuery. The success value is the
     * getListOfGiftsByUser object, passed on as the schema's generated type.
     */
    override suspend fun listGiftQuery(): Flow<ResultType<ListGiftQuery.GetListOfGiftsByUser, ErrorType>> {
        return runCatching {
            apolloClient.query(ListGiftQuery()).execute()
                .run {
                    if (hasErrors().not()) {
                        return@run this
                    }
                    errors?.let {
                        transformErrorToModel(it).also { error ->
                            if (error.code == "UNAUTHORIZED_401") {
                                throw UnAuthorizedException()
                            } else {
                                throw HapiApolloCustomException(error = error)
                            }
                        }
                    }
                    this
                }
                .let {
                    it.dataOrThrow().getListOfGiftsByUser
                }
        }.let {
            flow {
                if (it.isSuccess) {
                    emit(ResultType.Success(it.getOrThrow()))
                } else {
                    // Maps failures the same way as in getReferralUrl. For example, an
                    // UnAuthorizedException raised from an "UNAUTHORIZED_401" error is emitted as
                    // NetworkAuthHttpException.
                    val exception = it.exceptionOrNull() ?: return@flow
                    if (exception is ApolloHttpException) {
                        emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(exception)))
                    } else if (exception is HapiApolloCustomException) {
                        emit(ResultType.Error(ErrorType.Error(exception.error)))
                    } else if (exception is UnAuthorizedException) {
                        emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                    } else {
                        emit(ResultType.Error(ErrorType.Exception(exception)))
                    }
                }
            }.flowOn(dispatcher)
        }
    }

    /**
     * Claims one gift. The giftId goes into RequestGiftInput unchanged, with no local check, so an
     * empty or unknown id is left for the server to reject.
     */
    override suspend fun claimGift(giftId: String): Flow<ResultType<RequestGiftMutation.RequestGift, ErrorType>> {
        return runCatching {
            // The mutation is sent when claimGift is called, not when its flow is collected.
            // Collecting the returned flow again re-emits the stored outcome and does not claim
            // the gift a second time.
            apolloClient.mutate(RequestGiftMutation(input = RequestGiftInput(giftId = giftId))).execute()
                .run {
                    if (hasErrors().not()) {
                        return@run this
                    }
                    errors?.let {
                        transformErrorToModel(it).also { error ->
                            if (error.code == "UNAUTHORIZED_401") {
                                throw UnAuthorizedException()
                            } else {
                                throw HapiApolloCustomException(error = error)
                            }
                        }
                    }
                    this
                }
                .let {
                    // The requestGift payload of the mutation response becomes the success value.
                    it.dataOrThrow().requestGift
                }
        }.let {
            flow {
                if (it.isSuccess) {
                    emit(ResultType.Success(it.getOrThrow()))
                } else {
                    // Uses the same mapping as the two queries, so callers can handle errors from
                    // all three methods alike.
                    val exception = it.exceptionOrNull() ?: return@flow
                    if (exception is ApolloHttpException) {
                        emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(exception)))
                    } else if (exception is HapiApolloCustomException) {
                        emit(ResultType.Error(ErrorType.Error(exception.error)))
                    } else if (exception is UnAuthorizedException) {
                        emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                    } else {
                        emit(ResultType.Error(ErrorType.Exception(exception)))
                    }
                }
            }.flowOn(dispatcher)
        }
    }
}
