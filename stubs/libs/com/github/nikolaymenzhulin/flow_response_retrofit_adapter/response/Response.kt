// Stand-in for the Flow-Response-Retrofit-Adapter library (not served): the outcome of one
// Retrofit call, as the app reads it. Only what the app calls.
package com.github.nikolaymenzhulin.flow_response_retrofit_adapter.response

class Response<T> internal constructor(private val value: T?, private val throwable: Throwable?) {
    val isSuccess: Boolean get() = throwable == null
    val isError: Boolean get() = throwable != null

    /** A success without a body. */
    val isEmpty: Boolean get() = value == null

    /** Read only when isSuccess and not isEmpty. */
    val data: T & Any get() = value ?: throw IllegalStateException("The response has no data")

    /** Read only when isError. */
    val error: Throwable get() = throwable ?: throw IllegalStateException("The response has no error")

    companion object {
        fun <T> success(value: T?): Response<T> = Response(value, null)
        fun <T> error(throwable: Throwable): Response<T> = Response(null, throwable)
    }
}
