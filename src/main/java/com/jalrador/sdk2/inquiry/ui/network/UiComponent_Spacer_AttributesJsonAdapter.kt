/*
 * Converts spacer attributes between a JSON object and UiComponent.Spacer.Attributes: fromJson
 * scans the object for its one known key and skips the rest, and toJson always writes that key,
 * even when it is null.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UiComponent_Spacer_AttributesJsonAdapter(moshi: Moshi) :
  JsonAdapter<UiComponent.Spacer.Attributes>() {
  /**
   * Index 0 is height in the when of fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height")

  /**
   * Nullable, so a JSON null height reads as null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "height")

  override fun toString(): String = "GeneratedJsonAdapter(${"UiComponent.Spacer.Attributes"})"

  override fun fromJson(reader: JsonReader): UiComponent.Spacer.Attributes {
    // Stays null if height is absent; if the key repeats, the last value wins.
    var height: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> height = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiComponent.Spacer.Attributes(
        height = height
    )
  }

  override fun toJson(writer: JsonWriter, value_: UiComponent.Spacer.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableStringAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
