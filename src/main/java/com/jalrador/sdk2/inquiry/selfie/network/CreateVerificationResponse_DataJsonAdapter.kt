/*
 * Moshi adapter for CreateVerificationResponse.Data, which carries only a required string id. For
 * example, {"id":"abc","extra":1} reads as Data("abc") with extra skipped. {"id":null} throws as
 * soon as the value is read, and {} throws after endObject.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class CreateVerificationResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVerificationResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String {
    return StringBuilder(53)
      .append("GeneratedJsonAdapter").append('(').append("CreateVerificationResponse.Data").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): CreateVerificationResponse.Data {
    reader.beginObject()
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Any later "id" key replaces this value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    id = id ?: throw Util.missingProperty("id", "id", reader)
    return CreateVerificationResponse.Data(id)
  }

  override fun toJson(writer: JsonWriter, value_: CreateVerificationResponse.Data?) {
    Objects.requireNonNull(value_) {"value_ was null! Wrap in .nullSafe() to write nullable values."}
    writer.beginObject()
    writer.name("id")
    // Writes id through the same String adapter used for reading.
    stringAdapter.toJson(writer, value_!!.id)
    writer.endObject()
  }
}
