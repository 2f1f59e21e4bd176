/*
 * Reads and writes AttributeStyles.ButtonBasedBorderColorStyle with Moshi, as a JSON object whose
 * only recognized key is "base", holding a ComplexElementColor. fromJson steps through the
 * object's names, passes "base" to a nested adapter taken from the Moshi instance, and skips every
 * other key. It then builds the style, with base left null if the key never appeared. toJson
 * always writes the "base" name and lets the nested adapter write its value.
 */
package com.jalrador.sdk2.inquiry.shared.networking.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_ButtonBasedBorderColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.ButtonBasedBorderColorStyle>() {
  /**
   * selectName returns index 0 for "base" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * The "base" argument names the property in Moshi's error messages.
   */
  private val nullableComplexElementColorAdapter:
      JsonAdapter<StyleElements.ComplexElementColor?> =
      moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedBorderColorStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedBorderColorStyle {
    var base: StyleElements.ComplexElementColor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "base" appears more than once, the last value wins.
        0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, so the reader is positioned at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ButtonBasedBorderColorStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: AttributeStyles.ButtonBasedBorderColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // base may be null here; the nested adapter decides how that is written.
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
