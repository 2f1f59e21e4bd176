/*
 * Lists the failure kinds a network call can report: an Apollo network exception, an Apollo HTTP
 * exception, an auth HTTP failure with no details, any other throwable, or a server ErrorModel.
 */
package com.cydatia.imhapi.network.util

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.cydatia.imhapi.network.model.error.ErrorModel

sealed class ErrorType {
    data class NetworkException(val apolloNetworkException: ApolloNetworkException) : ErrorType()
    data class NetworkHttpExceptionWithCode(val apolloHttpException: ApolloHttpException) : ErrorType()
    /**
     * This case carries no data, so it is one shared object.
     */
    object NetworkAuthHttpException : ErrorType()
    data class Exception(val throwable: Throwable) : ErrorType()
    data class Error(val errorModel: ErrorModel) : ErrorType()
}
