/*
 * Wraps Apollo queries and mutations so GraphQL errors come back as exceptions, then turns those
 * exceptions and transport failures into ResultType values. The two execute helpers run the
 * operation and convert its error list through transformErrorToModel. They throw
 * UnAuthorizedException when the model's code equals UNAUTHORIZED_401 and
 * HapiApolloCustomException otherwise. resultOf catches these and Apollo's transport exceptions
 * and maps each one to an ErrorType.
 */
package com.cydatia.imhapi.network.extensions

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.cydatia.imhapi.network.exception.HapiApolloCustomException
import com.cydatia.imhapi.network.exception.UnAuthorizedException
import com.cydatia.imhapi.network.mapper.error.transformErrorToModel
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.network.util.ResultType

/**
 * Compared against ErrorModel.code to choose the unauthorized path over the generic custom
 * exception.
 */
const val UNAUTHORIZED_401 = "UNAUTHORIZED_401"

@Throws(HapiApolloCustomException::class, UnAuthorizedException::class)
suspend inline fun <D : com.apollographql.apollo3.api.Query.Data> ApolloClient.queryWithAuthException(query: com.apollographql.apollo3.api.Query<D>): ApolloResponse<D>{
    val response = this.query(query).execute()
    if(response.hasErrors()){
        val model = response.errors?.let { transformErrorToModel(it) }
        // A null model, from absent errors or a null mapping, lets the response return unchanged,
        // errors included.
        if (model != null) {
            if(model.code == UNAUTHORIZED_401){
                throw UnAuthorizedException()
            }else{
                // Every code other than UNAUTHORIZED_401 reaches the caller as this exception,
                // carrying the whole model.
                throw HapiApolloCustomException(model)
            }
        }
    }
    return response
}

/**
 * Same error handling as queryWithAuthException, applied to a mutation.
 */
@Throws(HapiApolloCustomException::class, UnAuthorizedException::class)
suspend inline fun <D : com.apollographql.apollo3.api.Mutation.Data> ApolloClient.mutateWithAuthException(mutation: com.apollographql.apollo3.api.Mutation<D>): ApolloResponse<D>{
    val response = this.mutate(mutation).execute()
    if(response.hasErrors()){
        val model = response.errors?.let { transformErrorToModel(it) }
        if (model != null) {
            if(model.code == UNAUTHORIZED_401){
                throw UnAuthorizedException()
            }else{
                throw HapiApolloCustomException(model)
            }
        }
    }
    return response
}

/**
 * The response's data, or an ApolloException when it carries none (Apollo 3.8.5 has no
 * dataOrThrow of its own).
 */
fun <D : Operation.Data> ApolloResponse<D>.dataOrThrow(): D =
    data ?: throw ApolloException("The response has no data")

/**
 * The outcome of one request for the data sources that return a single ResultType: an unknown
 * session, GraphQL errors and transport failures become the ErrorType the Flow data sources emit.
 */
suspend fun <T> resultOf(request: suspend () -> T): ResultType<T, ErrorType> = try {
    // Both custom exceptions extend Throwable, not Exception, so they need their own catch
    // clauses; the final Exception clause would not catch them.
    ResultType.Success(request())
} catch (e: UnAuthorizedException) {
    ResultType.Error(ErrorType.NetworkAuthHttpException)
} catch (e: HapiApolloCustomException) {
    ResultType.Error(ErrorType.Error(e.error))
} catch (e: ApolloHttpException) {
    // These Apollo exceptions are caught before the Exception fallback, which would otherwise take
    // them.
    ResultType.Error(ErrorType.NetworkHttpExceptionWithCode(e))
} catch (e: ApolloNetworkException) {
    ResultType.Error(ErrorType.NetworkException(e))
} catch (e: Exception) {
    ResultType.Error(ErrorType.Exception(e))
}
