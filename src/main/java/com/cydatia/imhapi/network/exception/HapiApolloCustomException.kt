/*
 * Exception that carries the ErrorModel parsed from a GraphQL response.
 */
package com.cydatia.imhapi.network.exception

import com.cydatia.imhapi.network.model.error.ErrorModel

class HapiApolloCustomException(val error : ErrorModel) : Throwable()
