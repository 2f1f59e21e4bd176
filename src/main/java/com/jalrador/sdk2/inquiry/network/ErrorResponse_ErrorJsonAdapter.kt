/*
 * Converts ErrorResponse.Error to and from a JSON object. Reading matches each key against the two
 * names in options, fills title or details, and skips any other key along with its value. Writing
 * emits both keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ErrorResponse_ErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorResponse.Error>() {
    /**
     * Branch numbers in fromJson follow this order: 0 is title, 1 is details.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "details")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ErrorResponse.Error").append(')')
    }

    /**
     * A key that is absent leaves its field null, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): ErrorResponse.Error {
        var title: String? = null
        var details: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> details = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorResponse.Error(
            title,
            details,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ErrorResponse.Error?) {
        // A null Error is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("details")
        nullableStringAdapter.toJson(writer, value_.details)
        writer.endObject()
    }
}
