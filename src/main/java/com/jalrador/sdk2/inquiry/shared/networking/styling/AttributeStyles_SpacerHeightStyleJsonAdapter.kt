/*
 * Reads and writes AttributeStyles.SpacerHeightStyle as a JSON object whose only known key is
 * "base". The DPMeasurement adapter obtained from the Moshi instance parses and writes that key's
 * value. Reading ignores any other keys, and writing always emits "base".
 */
package com.jalrador.sdk2.inquiry.shared.networking.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.shared.networking.styling.StyleElements.DPMeasurement

class AttributeStyles_SpacerHeightStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributeStyles.SpacerHeightStyle>() {
    /**
     * selectName returns 0 for "base" and -1 for any other key.
     */
    private val options: Options = Options.of("base")

    private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
        moshi.adapter(DPMeasurement::class.java, emptySet(), "base")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.SpacerHeightStyle").append(')')
    }

    override fun fromJson(reader: JsonReader): AttributeStyles.SpacerHeightStyle {
        // Stays null when "base" is absent, so the resulting style then has a null base.
        var baseValue: DPMeasurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> baseValue = nullableDPMeasurementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after its name discards the whole value, even a nested
                    // object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.SpacerHeightStyle(
            base = baseValue,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.SpacerHeightStyle?) {
        // A null style is rejected here, not written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        // The key is written even when base is null, leaving that case to the measurement adapter.
        nullableDPMeasurementAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
