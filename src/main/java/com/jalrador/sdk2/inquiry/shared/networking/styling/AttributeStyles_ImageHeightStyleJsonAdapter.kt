/*
 * Maps AttributeStyles.ImageHeightStyle to and from a JSON object with a single "base" key, whose
 * value is delegated to a DPMeasurement adapter resolved from Moshi.
 */
package com.jalrador.sdk2.inquiry.shared.networking.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
internal class AttributeStyles_ImageHeightStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ImageHeightStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
      moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")

  /**
   * The capacity of 54 matches the output: 21 + 32 for the type name + 1.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ImageHeightStyle").append(')') }

  override
      fun fromJson(reader: JsonReader): AttributeStyles.ImageHeightStyle {
    // Left null when the object lacks "base", and the constructor receives that null.
    var base: StyleElements.DPMeasurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This must run after the loop has consumed every key, or the reader is not positioned at the
    // object's end.
    reader.endObject()
    return AttributeStyles.ImageHeightStyle(
        base = base
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: AttributeStyles.ImageHeightStyle?): Unit {
    // Null input is rejected rather than written, so callers that need nulls must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
