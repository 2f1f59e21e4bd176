/*
 * Converts UiComponent.ImageComponentStyle to and from a JSON object with the keys height, width
 * and justify. The constructor asks Moshi once for one adapter per AttributeStyles type, and both
 * directions pass each field's value through that adapter. fromJson matches key names by position
 * in a fixed options table. toJson writes the three keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.shared.networking.styling.AttributeStyles

public class UiComponent_ImageComponentStyleJsonAdapter(moshi: Moshi) : JsonAdapter<UiComponent.ImageComponentStyle>() {
  /**
   * The order here sets the indexes 0, 1 and 2 that selectName returns in fromJson, so reordering
   * these names would mismatch the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width", "justify")

  private val nullableImageHeightStyleAdapter: JsonAdapter<AttributeStyles.ImageHeightStyle?> =
      moshi.adapter(AttributeStyles.ImageHeightStyle::class.java, emptySet(), "height")

  private val nullableImageWidthStyleAdapter: JsonAdapter<AttributeStyles.ImageWidthStyle?> =
      moshi.adapter(AttributeStyles.ImageWidthStyle::class.java, emptySet(), "width")

  private val nullableImageJustifyStyleAdapter: JsonAdapter<AttributeStyles.ImageJustifyStyle?> =
      moshi.adapter(AttributeStyles.ImageJustifyStyle::class.java, emptySet(), "justify")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("UiComponent.ImageComponentStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): UiComponent.ImageComponentStyle {
    // Fields start as null, so a key absent from the JSON gives a null property, and a repeated
    // key keeps its last value.
    var height: AttributeStyles.ImageHeightStyle? = null
    var width: AttributeStyles.ImageWidthStyle? = null
    var justify: AttributeStyles.ImageJustifyStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> height = nullableImageHeightStyleAdapter.fromJson(reader)
        1 -> width = nullableImageWidthStyleAdapter.fromJson(reader)
        2 -> justify = nullableImageJustifyStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiComponent.ImageComponentStyle(
        height = height,
        width = width,
        justify = justify
    )
  }

  override fun toJson(writer: JsonWriter, value_: UiComponent.ImageComponentStyle?) {
    // A null top-level value is rejected rather than written, so callers with nullable values must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    // A field that is null is still passed to its adapter after its name.
    nullableImageHeightStyleAdapter.toJson(writer, value_.height)
    writer.name("width")
    nullableImageWidthStyleAdapter.toJson(writer, value_.width)
    writer.name("justify")
    nullableImageJustifyStyleAdapter.toJson(writer, value_.justify)
    writer.endObject()
  }
}
