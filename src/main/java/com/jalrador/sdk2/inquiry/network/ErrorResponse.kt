/*
 * Models an error body as a list of entries, each with an optional title and details; create wraps
 * a single entry built from its arguments.
 */
package com.jalrador.sdk2.inquiry.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class ErrorResponse(
    val errors: List<Error>,
) {

    @JsonClass(generateAdapter = true)
    class Error(
        val title: String?,
        val details: String?,
    )

    companion object {
        fun create(title: String, details: String? = null): ErrorResponse {
            return ErrorResponse(listOf(Error(title, details)))
        }
    }
}
