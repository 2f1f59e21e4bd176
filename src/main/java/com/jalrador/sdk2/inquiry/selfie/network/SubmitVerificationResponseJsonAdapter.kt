/*
 * Converts SubmitVerificationResponse to and from JSON with Moshi. The one required member, data,
 * is handed to the adapter Moshi supplies for the Data type. fromJson walks the object's members,
 * keeps the data value, skips any other name, and fails if data was null or never seen. toJson
 * writes only the data member.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitVerificationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitVerificationResponse>() {
    /**
     * Index 0 here selects the data branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<SubmitVerificationResponse.Data> =
        moshi.adapter<SubmitVerificationResponse.Data>(SubmitVerificationResponse.Data::class.java, emptySet(), "data")

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("SubmitVerificationResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): SubmitVerificationResponse {
        var data: SubmitVerificationResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data fails at once instead of counting as absent, and a
                    // repeated data key overwrites the earlier value.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing check runs after endObject, so a body like {"other":1} is read to its end
        // before it fails for lacking data.
        return SubmitVerificationResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubmitVerificationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // A null value_ was already rejected above.
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
