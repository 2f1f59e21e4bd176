/*
 * Wraps each server style attribute in a small class whose single nullable base field is typed to
 * the kind of value the attribute carries. That value can be a dp measurement, a per-side size
 * set, a position, a color per state, a font weight or a plain string. Every wrapper is Parcelable
 * through Parcelize, so style trees can travel inside step state. Container classes such as
 * StepStyles and TextBasedComponentStyle hold these wrappers and unwrap base in their ...Value
 * getters, so callers receive plain values or null.
 */
package com.jalrador.sdk2.inquiry.shared.networking.styling

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.shared.networking.styling.StyleElements.ComplexElementColor
import com.jalrador.sdk2.inquiry.shared.networking.styling.StyleElements.DPMeasurement
import com.jalrador.sdk2.inquiry.shared.networking.styling.StyleElements.DPSizeSet
import com.jalrador.sdk2.inquiry.shared.networking.styling.StyleElements.FontWeight
import com.jalrador.sdk2.inquiry.shared.networking.styling.StyleElements.Position
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One style attribute each, as the server sends it: an object whose "base" holds the value.
 * Classes marked generateAdapter have their adapter beside them; the others are read reflectively.
 */
object AttributeStyles {
    /**
     * Because base is nullable, a wrapper that is present but holds no value yields null through
     * the containers' getters, the same result as an absent wrapper.
     */
    @Parcelize @JsonClass(generateAdapter = true)
    class ImageHeightStyle(val base: DPMeasurement?) : Parcelable

    @Parcelize @JsonClass(generateAdapter = true)
    class ImageWidthStyle(val base: DPMeasurement?) : Parcelable

    @Parcelize @JsonClass(generateAdapter = true)
    class ImageJustifyStyle(val base: Position?) : Parcelable

    @Parcelize @JsonClass(generateAdapter = true)
    class SpacerHeightStyle(val base: DPMeasurement?) : Parcelable

    @Parcelize @JsonClass(generateAdapter = true)
    class ButtonBasedWidthStyle(val base: DPMeasurement?) : Parcelable

    @Parcelize @JsonClass(generateAdapter = true)
    class ButtonBasedBorderRadiusStyle(val base: DPMeasurement?) : Parcelable

    /**
     * The color is a ComplexElementColor, so getters need two base hops to reach the resting color
     * string.
     */
    @Parcelize @JsonClass(generateAdapter = true)
    class ButtonBasedBorderColorStyle(val base: ComplexElementColor?) : Parcelable

    @Parcelize
    class ButtonBasedBorderWidthStyle(val base: DPMeasurement?) : Parcelable

    @Parcelize
    class ButtonBasedHeightStyle(val base: DPMeasurement?) : Parcelable

    /**
     * Padding is a DPSizeSet; its sides stay individually nullable.
     */
    @Parcelize
    class ButtonBasedPaddingStyle(val base: DPSizeSet?) : Parcelable

    @Parcelize
    class ButtonBasedJustifyStyle(val base: Position?) : Parcelable

    @Parcelize
    class ButtonBasedTextColorStyle(val base: ComplexElementColor?) : Parcelable

    @Parcelize
    class ButtonBasedBackgroundColorStyle(val base: ComplexElementColor?) : Parcelable

    /** A plain color: text color, a screen's background, header buttons. */
    @Parcelize
    class ColorStyle(val base: String?) : Parcelable

    /**
     * Margin per side, in dp, with the same shape as the buttons' padding.
     */
    @Parcelize
    class TextBasedMarginStyle(val base: DPSizeSet?) : Parcelable

    /** A font by name: a "fonts/<name>.ttf" asset or a font resource. */
    @Parcelize
    class TextBasedFontFamilyStyle(val base: String?) : Parcelable

    @Parcelize
    class TextBasedFontSizeStyle(val base: DPMeasurement?) : Parcelable

    /**
     * base is one of the FontWeight enum constants rather than a number.
     */
    @Parcelize
    class TextBasedFontWeightStyle(val base: FontWeight?) : Parcelable

    @Parcelize
    class TextBasedLetterSpacingStyle(val base: DPMeasurement?) : Parcelable

    @Parcelize
    class TextBasedLineHeightStyle(val base: DPMeasurement?) : Parcelable

    /**
     * The value is the Position wrapper; containers read its position field to reach a
     * PositionType.
     */
    @Parcelize
    class TextBasedJustifyStyle(val base: Position?) : Parcelable
}
