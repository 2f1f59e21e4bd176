/*
 * Maps AttributeStyles.ImageJustifyStyle to and from JSON, delegating its single "base" key to a
 * Position adapter from Moshi and ignoring every other key when reading.
 */
package com.jalrador.sdk2.inquiry.shared.networking.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
internal class AttributeStyles_ImageJustifyStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ImageJustifyStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
      moshi.adapter(StyleElements.Position::class.java, emptySet(), "base")

  /**
   * The capacity of 55 equals the output length: 21 + 33 for the type name + 1.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ImageJustifyStyle").append(')') }

  override
      fun fromJson(reader: JsonReader): AttributeStyles.ImageJustifyStyle {
    // Unlike its sibling adapters, this one holds a Position rather than a DPMeasurement; it is
    // null when "base" is missing.
    var base: StyleElements.Position? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullablePositionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skip calls are needed, because skipping only the name would leave the value to be
          // read as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ImageJustifyStyle(
        base = base
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: AttributeStyles.ImageJustifyStyle?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // "base" is always written, even when value_.base is null, and the null is passed on to the
    // Position adapter.
    writer.beginObject()
    writer.name("base")
    nullablePositionAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
