/*
 * Moshi adapter for CreateVerificationResponse, whose single "data" key is required. The adapter
 * Moshi supplies for Data parses that value, and unknown keys are skipped. A missing data key or
 * an explicit null both throw instead of producing a response. Writing emits the object with its
 * data key.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class CreateVerificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVerificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  private val dataAdapter: JsonAdapter<CreateVerificationResponse.Data> = moshi.adapter(CreateVerificationResponse.Data::class.java, emptySet(), "data")

  override fun toString(): String {
    return StringBuilder(48)
      .append("GeneratedJsonAdapter").append('(').append("CreateVerificationResponse").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): CreateVerificationResponse {
    reader.beginObject()
    var data: CreateVerificationResponse.Data? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated data key overwrites the earlier value, so the last one wins.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Unlike the request adapter there is no default here, so {} fails only after the whole object
    // has been consumed.
    data = data ?: throw Util.missingProperty("data_", "data", reader)
    return CreateVerificationResponse(data)
  }

  override fun toJson(writer: JsonWriter, value_: CreateVerificationResponse?) {
    Objects.requireNonNull(value_) {"value_ was null! Wrap in .nullSafe() to write nullable values."}
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_!!.data)
    writer.endObject()
  }
}
