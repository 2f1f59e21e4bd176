/*
 * Moshi adapter for Data. Reading walks a JSON object, reads the "data" field through a nullable
 * String adapter and skips every other key. Writing emits an object with just that one field.
 */
package com.cydatia.imhapi.bankdata.source.banking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {

    /**
     * selectName returns index 0 for the "data" key and -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "data"
        )

    override fun toString() = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }

    override fun fromJson(reader: JsonReader): Data {
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "data" key overwrites the earlier value, and a missing key leaves data
            // null.
            when (reader.selectName(this.options)) {
                0 -> data = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        // A null Data is rejected here rather than written as JSON null; Moshi's nullSafe wrapper
        // is the way to accept null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableStringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
