/*
 * Maps AttributeStyles.ImageWidthStyle to and from a JSON object carrying only a "base" key, which
 * is decoded and encoded by a DPMeasurement adapter from Moshi.
 */
package com.jalrador.sdk2.inquiry.shared.networking.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
internal class AttributeStyles_ImageWidthStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ImageWidthStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
      moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")

  /**
   * The capacity of 53 is the exact length: 21 + 31 for the type name + 1.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ImageWidthStyle").append(')') }

  override
      fun fromJson(reader: JsonReader): AttributeStyles.ImageWidthStyle {
    // Null unless a "base" key is read; a later duplicate of that key replaces an earlier one.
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
    reader.endObject()
    return AttributeStyles.ImageWidthStyle(
        base = base
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: AttributeStyles.ImageWidthStyle?): Unit {
    // Throws on a null value_ instead of writing JSON null; nullSafe() is needed for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always a one-key object, so reading it back through fromJson restores the same
    // base value.
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
