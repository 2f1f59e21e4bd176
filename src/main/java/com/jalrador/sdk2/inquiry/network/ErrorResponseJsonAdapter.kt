/*
 * Reads and writes ErrorResponse as an object whose one key, "errors", holds a list of
 * ErrorResponse.Error decoded by Moshi's adapter for that list. Reading skips every other key and
 * fails with JsonDataException when "errors" is absent or null. Writing emits only that key and
 * refuses a null value.
 */
package com.jalrador.sdk2.inquiry.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
    /**
     * selectName matches names against this prebuilt list, returning 0 for "errors" and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * The "errors" argument names the property in Moshi's messages when an element fails to
     * decode.
     */
    private val listOfErrorAdapter: JsonAdapter<List<ErrorResponse.Error>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ErrorResponse.Error::class.java), emptySet(), "errors")

    /**
     * Presizes the builder to the 35 characters of the name it returns.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var errors: List<ErrorResponse.Error>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "errors" appears twice, the later list overwrites the earlier one.
                0 -> errors = listOfErrorAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'errors' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // skipName then skipValue drops the whole unknown member; for example,
                    // {"errors":[...],"meta":{}} keeps only errors.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs after endObject, so an object that lacks "errors" is fully consumed
        // before the failure is thrown.
        return ErrorResponse(
            errors ?: throw JsonDataException("Required value 'errors' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
