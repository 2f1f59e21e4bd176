package com.cydatia.imhapi.network.util

/**
 * EmptySuccess marks success with no payload, distinct from Success(null).
 */
sealed class ResultType<out T, out U> {
    data class Success<T>(val value: T) : ResultType<T, Nothing>()
    data class Error<U>(val value: U) : ResultType<Nothing, U>()
    object EmptySuccess : ResultType<Nothing, Nothing>()
}
