/*
 * Exception thrown when a GraphQL error reports an unauthorized session.
 */
package com.cydatia.imhapi.network.exception

class UnAuthorizedException : Throwable()
