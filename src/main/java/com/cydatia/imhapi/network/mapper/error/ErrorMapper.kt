/*
 * Turns a list of Apollo GraphQL errors into an ErrorModel built from the first error only. It
 * takes that error's message and its "code" value from the extensions map. One variant also reads
 * "title", and the code-only variant uses a fixed title instead. A plain function forwards to the
 * extension.
 */
package com.cydatia.imhapi.network.mapper.error

import com.apollographql.apollo3.api.Error
import com.cydatia.imhapi.network.model.error.ErrorModel

fun List<Error>.transformErrorToModel(): ErrorModel {
    // first() throws NoSuchElementException on an empty list, so callers must pass at least one
    // error.
    val error = this.first()

    // The cast gives null when extensions or the key is missing, but a non-String value throws
    // ClassCastException.
    val code = error.extensions?.get("code") as String?
    val title = error.extensions?.get("title") as String?
    val message = error.message

    return ErrorModel(
        code,
        title,
        message
    )
}

/**
 * The same mapping, called as a plain function.
 */
@JvmName("transformErrorListToModel")
fun transformErrorToModel(errors: List<Error>): ErrorModel = errors.transformErrorToModel()

fun List<Error>.transformErrorCodeToModel(): ErrorModel {
    val error = this.first()

    val code = error.extensions?.get("code") as String?
    val message = error.message

    return ErrorModel(
        code,
        "Hola",
        message
    )
}
