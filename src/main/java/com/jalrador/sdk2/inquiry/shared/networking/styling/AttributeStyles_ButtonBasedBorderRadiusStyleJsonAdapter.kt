/*
 * Converts AttributeStyles.ButtonBasedBorderRadiusStyle to and from a JSON object through Moshi,
 * with one recognized key, "base", that carries a DPMeasurement. Reading matches each name against
 * the options table, decodes "base" with a nested DPMeasurement adapter, discards unrecognized
 * entries and builds the style. A missing key leaves base null. Writing emits exactly one "base"
 * entry and rejects a null style outright.
 */
package com.jalrador.sdk2.inquiry.shared.networking.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_ButtonBasedBorderRadiusStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.ButtonBasedBorderRadiusStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * The adapter is declared nullable, so a null "base" value decodes to null.
   */
  private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
      moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedBorderRadiusStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedBorderRadiusStyle {
    var base: StyleElements.DPMeasurement? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "base" key overwrites the earlier value.
        0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned for hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ButtonBasedBorderRadiusStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.ButtonBasedBorderRadiusStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // A null base is handed to the nested adapter unchanged.
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
