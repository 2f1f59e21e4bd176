/*
 * Reads and writes UiTransitionResponse as a JSON object whose only known key is data, passing the
 * nested value to the Moshi adapter for UiTransitionResponse.Data and skipping other keys. Unlike
 * the spacer adapter, data is required when reading.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UiTransitionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UiTransitionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<UiTransitionResponse.Data> =
      moshi.adapter(UiTransitionResponse.Data::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(${"UiTransitionResponse"})"

  override fun fromJson(reader: JsonReader): UiTransitionResponse {
    var data: UiTransitionResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for data fails here through unexpectedNull, before the loop
          // ends.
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
    return UiTransitionResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UiTransitionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
