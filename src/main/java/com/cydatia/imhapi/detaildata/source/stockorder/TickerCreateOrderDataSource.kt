/*
 * Wraps three GraphQL operations (placing an order, reading order info, checking NBBO) as suspend
 * functions that return a single-item Flow of ResultType. Each method runs its request inside
 * runCatching as soon as it is called. GraphQL errors in the response are turned into exceptions.
 * Each method then returns a flow that turns the stored Result into either a Success or one mapped
 * ErrorType. All three methods share the one ApolloClient built in the constructor, and the
 * dispatcher only sets where emission happens.
 */
package com.cydatia.imhapi.detaildata.source.stockorder

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.cydatia.imhapi.network.CreateOrderMutation
import com.cydatia.imhapi.network.HapiManager
import com.cydatia.imhapi.network.NbboQuery
import com.cydatia.imhapi.network.OrderInfoQuery
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.exception.UnAuthorizedException
import com.cydatia.imhapi.network.extensions.dataOrThrow
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.type.CreateOrderInput
import com.cydatia.imhapi.network.type.OrderInfoInput
import com.cydatia.imhapi.network.type.TickerInput
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The context is used only to obtain the client and is not kept as a field; callers may pass a
 * dispatcher other than the default IO one.
 */
class TickerCreateOrderDataSource(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    context: Context,
): TickerCreateOrderRepository {
    /**
     * Fetched once per instance and reused by all three methods.
     */
    private val apolloClient: ApolloClient = HapiManager.get(context)

    override suspend fun tickerCreateOrder(createOrderInput: CreateOrderInput): Flow<ResultType<CreateOrderMutation.CreateOrder, ErrorType>> {
        // The request runs in the caller's context; the flow only emits its outcome
        val tickerCreateOrderResult = runCatching {
            // execute() suspends until a response or failure arrives; anything thrown here or
            // inside the let block ends up as a failed Result instead of propagating to the
            // caller.
            apolloClient.mutate(CreateOrderMutation(createOrderInput)).execute()
                .let { response ->
                    if (response.hasErrors()) {
                        response.errors?.let {
                            val error = transformErrorToModel(it)
                            // Checked before the generic throw, so an error whose mapped code
                            // equals UNAUTHORIZED_401 becomes UnAuthorizedException and later
                            // NetworkAuthHttpException, not ErrorType.Error.
                            if (error.code == "UNAUTHORIZED_401") {
                                throw UnAuthorizedException()
                            }
                            throw HapiApolloCustomException(error)
                        }
                    }
                    // Reached only when the response carries no GraphQL errors; the createOrder
                    // field becomes the success value.
                    response.dataOrThrow().createOrder
                }
        }
        // The flow is cold but holds an already computed Result, so collecting it twice emits the
        // same outcome twice without sending the order again.
        return flow {
            tickerCreateOrderResult.onSuccess {
                emit(ResultType.Success(it))
            }.onFailure {

                // These checks are exclusive: each failure emits exactly one error item.
                if(it is ApolloHttpException) {
                    // HTTP-level failures keep the exception itself, so its status code remains
                    // available to the consumer.
                    emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                } else if (it is HapiApolloCustomException) {
                    // The model built by transformErrorToModel travels unchanged inside
                    // ErrorType.Error.
                    emit(ResultType.Error(ErrorType.Error(it.error)))
                } else if (it is UnAuthorizedException) {
                    emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                } else {
                    // Any other failure is reported as a generic exception error
                    emit(ResultType.Error(ErrorType.Exception(it)))
                }
            }
        }.flowOn(dispatcher)
    }

    /**
     * Same request, error mapping and single error emit on failure as tickerCreateOrder, applied to
     * OrderInfoQuery.
     */
    override suspend fun orderInfo(orderInfoInput: OrderInfoInput): Flow<ResultType<OrderInfoQuery.OrderInfo, ErrorType>> {
        val orderInfoResult = runCatching {
            // Runs when orderInfo is called, not when the returned flow is collected.
            apolloClient.query(OrderInfoQuery(orderInfoInput)).execute()
                .let { response ->
                    if (response.hasErrors()) {
                        response.errors?.let {
                            val error = transformErrorToModel(it)
                            // Same ordering rule as in tickerCreateOrder: the unauthorized code
                            // wins over the generic custom error.
                            if (error.code == "UNAUTHORIZED_401") {
                                throw UnAuthorizedException()
                            }
                            throw HapiApolloCustomException(error)
                        }
                    }
                    // The success value is the orderInfo field of the response data.
                    response.dataOrThrow().orderInfo
                }
        }
        // Replays the stored Result on every collection; no new query is issued.
        return flow {
            orderInfoResult.onSuccess {
                emit(ResultType.Success(it))
            }.onFailure {

                if(it is ApolloHttpException) {
                    emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                } else if (it is HapiApolloCustomException) {
                    emit(ResultType.Error(ErrorType.Error(it.error)))
                } else if (it is UnAuthorizedException) {
                    emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                } else {
                    emit(ResultType.Error(ErrorType.Exception(it)))
                }
            }
        }.flowOn(dispatcher)
    }

    /**
     * Same request, error mapping and single error emit on failure as tickerCreateOrder, applied to
     * NbboQuery.
     */
    override suspend fun checkNbbo(tickerInput: TickerInput): Flow<ResultType<NbboQuery.Nbbo, ErrorType>> {
        val checkNBBOResult = runCatching {
            // Runs when checkNbbo is called, before the caller collects anything.
            apolloClient.query(NbboQuery(tickerInput)).execute()
                .let { response ->
                    if (response.hasErrors()) {
                        response.errors?.let {
                            val error = transformErrorToModel(it)
                            // An unauthorized code is again mapped first, so it surfaces as
                            // NetworkAuthHttpException.
                            if (error.code == "UNAUTHORIZED_401") {
                                throw UnAuthorizedException()
                            }
                            throw HapiApolloCustomException(error)
                        }
                    }
                    // The success value is the nbbo field of the response data.
                    response.dataOrThrow().nbbo
                }
        }
        // Like the other two methods, this emits exactly one item, either Success or one Error,
        // and then completes.
        return flow {
            checkNBBOResult.onSuccess {
                emit(ResultType.Success(it))
            }.onFailure {

                if(it is ApolloHttpException) {
                    emit(ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(it)))
                } else if (it is HapiApolloCustomException) {
                    emit(ResultType.Error(ErrorType.Error(it.error)))
                } else if (it is UnAuthorizedException) {
                    emit(ResultType.Error(ErrorType.NetworkAuthHttpException))
                } else {
                    emit(ResultType.Error(ErrorType.Exception(it)))
                }
            }
        }.flowOn(dispatcher)
    }

}
