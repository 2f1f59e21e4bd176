/*
 * Converts ComplianceEncryptData to and from a JSON object with one required string field, "data",
 * and hands the string value to Moshi's String adapter. Reading ignores unknown keys and throws on
 * a null or missing "data". Writing rejects a null object.
 */
package com.cydatia.imhapi.registerdata.source.compliance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComplianceEncryptDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComplianceEncryptData>() {
  /**
   * Pre-encoding the name lets selectName return 0 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "data")

  /**
   * The capacity of 43 is the exact length of the text: a 21-character prefix, the 21-character
   * class name and one parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ComplianceEncryptData").append(')')
  }

  override fun fromJson(reader: JsonReader): ComplianceEncryptData {
    var data: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for data throws here instead of leaving the property null.
          data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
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
    // If the key never appeared, data is still null and missingProperty throws. If the key is
    // repeated, the last value wins.
    return ComplianceEncryptData(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ComplianceEncryptData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
