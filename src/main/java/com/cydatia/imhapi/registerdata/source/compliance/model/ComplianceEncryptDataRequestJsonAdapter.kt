/*
 * Reads and writes ComplianceEncryptDataRequest as a JSON object with two required string fields,
 * and one Moshi String adapter serves both. fromJson accepts the keys in any order and builds the
 * object only after the closing brace. A missing or null field throws.
 */
package com.cydatia.imhapi.registerdata.source.compliance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComplianceEncryptDataRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComplianceEncryptDataRequest>() {
  /**
   * selectName returns 0 for country, 1 for email and -1 for anything else, and the when branches
   * below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  /**
   * 50 is 21 characters of prefix, 28 of class name and one parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ComplianceEncryptDataRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ComplianceEncryptDataRequest {
    var country: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
              reader)
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"email":"a"}, the loop ends with country still null, so the country check throws before
    // email is checked.
    return ComplianceEncryptDataRequest(
        country = country ?: throw Util.missingProperty("country", "country", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  /**
   * Output order is always country then email, whatever order the input had.
   */
  override fun toJson(writer: JsonWriter, value_: ComplianceEncryptDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
