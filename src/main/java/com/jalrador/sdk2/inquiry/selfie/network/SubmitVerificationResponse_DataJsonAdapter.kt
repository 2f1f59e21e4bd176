/*
 * Converts SubmitVerificationResponse.Data to and from JSON with Moshi, treating id as a required
 * string. fromJson reads the object's members, keeps the id value, skips any other name, and
 * throws if id was null or missing. toJson writes an object whose only member is id.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitVerificationResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitVerificationResponse.Data>() {
    /**
     * Index 0 in these options routes the id member to the string branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("SubmitVerificationResponse.Data").append(')')
        }

    override fun fromJson(reader: JsonReader): SubmitVerificationResponse.Data {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id fails here, and a later duplicate id replaces an earlier
                    // one.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"name":"x"}, id stays null, so this throws a missing-property error after the
        // whole object is read.
        return SubmitVerificationResponse.Data(
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubmitVerificationResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id is always written because the value itself is non-null.
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
