package com.cydatia.imhapi.network.util

/**
 * EmptySuccess marks success with no payload, distinct from Success(null).
 */
sealed class ResultType<out T, out U> {
    data class Success<T>(val value: T) : ResultType<T, Nothing>()
    data class Error<U>(val value: U) : ResultType<Nothing, U>()
    object EmptySuccess : ResultType<Nothing, Nothing>()

    /** Runs action with the value of a Success; returns this for chaining. */
    inline fun onSuccess(action: (T) -> Unit): ResultType<T, U> {
        if (this is Success) action(value)
        return this
    }

    /** Runs action with the error of an Error; returns this for chaining. */
    inline fun onError(action: (U) -> Unit): ResultType<T, U> {
        if (this is Error) action(value)
        return this
    }
}
