/*
 * Converts StepStyles.StepSubmitButtonComponentStyle to and from a JSON object whose only known
 * key is "base". That key's value is handled by a Moshi adapter for
 * StepSubmitButtonComponentStyleContainer, created once in the constructor. Reading collects the
 * value in a local and builds the style after the object closes; writing always emits the "base"
 * name.
 */
package com.jalrador.sdk2.inquiry.shared.networking.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "DEPRECATION",
    "ArrayListDerivedType",
    "RedundantExplicitType",
    "LocalVariableName"
)
public class StepStyles_StepSubmitButtonComponentStyleJsonAdapter(
    moshi: Moshi
): JsonAdapter<StepStyles.StepSubmitButtonComponentStyle>() {
    /**
     * selectName returns 0 for "base", so this order must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableStepSubmitButtonComponentStyleContainerAdapter:
            JsonAdapter<StepStyles.StepSubmitButtonComponentStyleContainer?> =
                    moshi.adapter(
                            StepStyles.StepSubmitButtonComponentStyleContainer::class.java,
                            emptySet(),
                            "base")

    override fun toString(): String = buildString(63) {
            append("GeneratedJsonAdapter(").append("StepStyles.StepSubmitButtonComponentStyle")
            append(')') }

    override fun fromJson(reader: JsonReader): StepStyles.StepSubmitButtonComponentStyle {
        var base: StepStyles.StepSubmitButtonComponentStyleContainer? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each match overwrites the local, so with duplicate "base" keys the last one
                // wins; if the key is absent, base stays null.
                0 -> base = nullableStepSubmitButtonComponentStyleContainerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepStyles.StepSubmitButtonComponentStyle(
                base = base)
    }

    override fun toJson(writer: JsonWriter, value_: StepStyles.StepSubmitButtonComponentStyle?) {
        // The check runs before beginObject, so a rejected null leaves the writer untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableStepSubmitButtonComponentStyleContainerAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
