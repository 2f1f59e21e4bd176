/*
 * Moshi adapter for the property-less Attributes class. The option list is empty, so selectName
 * returns -1 for every name and each incoming field is skipped. Reading any JSON object yields a
 * new Attributes, and writing emits {}.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class CreateVerificationRequest_AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVerificationRequest.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String {
    return StringBuilder(58)
      .append("GeneratedJsonAdapter").append('(').append("CreateVerificationRequest.Attributes").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): CreateVerificationRequest.Attributes {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateVerificationRequest.Attributes()
  }

  override fun toJson(writer: JsonWriter, value_: CreateVerificationRequest.Attributes?) {
    // A null value throws here instead of writing JSON null; wrapping with nullSafe() handles null
    // before this point.
    Objects.requireNonNull(value_) {"value_ was null! Wrap in .nullSafe() to write nullable values."}
    writer.beginObject()
    writer.endObject()
  }
}
