/*
 * Reads and writes the empty attributes object with Moshi. Reading accepts any JSON object and
 * discards every member, and writing always emits an empty object.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubmitVerificationRequest_AttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitVerificationRequest.Attributes>() {
    /**
     * No names are registered, so selectName returns -1 for every member and each one goes to the
     * skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String =
        buildString(58) {
            append("GeneratedJsonAdapter(").append("SubmitVerificationRequest.Attributes").append(')')
        }

    override fun fromJson(reader: JsonReader): SubmitVerificationRequest.Attributes {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The result never depends on the input because the type has no fields.
        return SubmitVerificationRequest.Attributes()
    }

    override fun toJson(writer: JsonWriter, value_: SubmitVerificationRequest.Attributes?) {
        if (value_ == null) {
            // Null is rejected, so callers that may pass null need the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
