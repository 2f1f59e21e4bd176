/*
 * Converts the input-date attributes object between JSON and its Kotlin form with Moshi. Reading
 * walks the object once, matching each name against a fixed options table and passing each value
 * to a string or string-list adapter built once in the constructor. Writing emits the same seven
 * names in a fixed order. Both directions share those two adapters, and every attribute is
 * nullable, so no key is required.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class UiComponent_InputDate_AttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<UiComponent.InputDate.Attributes>() {
  /**
   * The order here is the contract with fromJson: selectName returns each name's index, so index 6
   * means textMonths, and any reordering must be mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("field", "prefill", "label",
      "placeholderMonth", "placeholderDay", "placeholderYear", "textMonths")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "field")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "textMonths")

  /**
   * Capacity 54 is the exact length: 21 for the prefix, 32 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("UiComponent.InputDate.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): UiComponent.InputDate.Attributes {
    var field: String? = null
    var prefill: String? = null
    var label: String? = null
    var placeholderMonth: String? = null
    var placeholderDay: String? = null
    var placeholderYear: String? = null
    var textMonths: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a key that never appears leaves its
      // variable null.
      when (reader.selectName(options)) {
        0 -> field = nullableStringAdapter.fromJson(reader)
        1 -> prefill = nullableStringAdapter.fromJson(reader)
        2 -> label = nullableStringAdapter.fromJson(reader)
        3 -> placeholderMonth = nullableStringAdapter.fromJson(reader)
        4 -> placeholderDay = nullableStringAdapter.fromJson(reader)
        5 -> placeholderYear = nullableStringAdapter.fromJson(reader)
        6 -> textMonths = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects or arrays, so the reader stays positioned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiComponent.InputDate.Attributes(
        field = field,
        prefill = prefill,
        label = label,
        placeholderMonth = placeholderMonth,
        placeholderDay = placeholderDay,
        placeholderYear = placeholderYear,
        textMonths = textMonths
    )
  }

  override fun toJson(writer: JsonWriter, value_: UiComponent.InputDate.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("field")
    nullableStringAdapter.toJson(writer, value_.field)
    writer.name("prefill")
    nullableStringAdapter.toJson(writer, value_.prefill)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("placeholderMonth")
    nullableStringAdapter.toJson(writer, value_.placeholderMonth)
    writer.name("placeholderDay")
    nullableStringAdapter.toJson(writer, value_.placeholderDay)
    writer.name("placeholderYear")
    nullableStringAdapter.toJson(writer, value_.placeholderYear)
    writer.name("textMonths")
    nullableListOfStringAdapter.toJson(writer, value_.textMonths)
    writer.endObject()
  }
}
