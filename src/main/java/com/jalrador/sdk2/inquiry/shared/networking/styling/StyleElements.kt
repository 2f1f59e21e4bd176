/*
 * Defines the leaf values that the AttributeStyles wrappers hold. The enums and the Parcelable
 * classes let the entire style tree be parcelled together with step state.
 */
package com.jalrador.sdk2.inquiry.shared.networking.styling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The values that the server's styles are made of: sizes in dp, positions, font weights and colors
 * given as "#RRGGBB" strings.
 */
object StyleElements {
    enum class PositionType { START, CENTER, END }

    enum class FontWeight { LIGHT, NORMAL, MEDIUM, BOLD, HEAVY }

    /**
     * dp is nullable by itself, so a measurement can be present and still carry no value; getters
     * then return null.
     */
    @Parcelize
    class DPMeasurement(val dp: Double?) : Parcelable

    /**
     * One size per side; a null side keeps the view's own value.
     */
    @Parcelize
    class DPSizeSet(
        val top: DPMeasurement? = null,
        val bottom: DPMeasurement? = null,
        val left: DPMeasurement? = null,
        val right: DPMeasurement? = null,
    ) : Parcelable

    /**
     * A null position means no justification was given.
     */
    @Parcelize
    class Position(val position: PositionType?) : Parcelable

    /**
     * A color per state of an element; "base" is the resting state.
     */
    @Parcelize
    class ComplexElementColor(val base: String?) : Parcelable
}
