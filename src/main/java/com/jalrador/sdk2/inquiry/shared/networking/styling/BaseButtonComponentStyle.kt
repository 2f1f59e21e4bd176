/*
 * Gives a flat, nullable view of a button's styles so that callers read plain dp numbers, color
 * strings and enums instead of walking the attribute wrappers.
 * StepSubmitButtonComponentStyleContainer implements it by unwrapping each attribute's base; a
 * value is null whenever any level on the way is missing.
 */
package com.jalrador.sdk2.inquiry.shared.networking.styling

/**
 * What `Button.style` reads from a button's styles; sizes in dp, colors of the base state.
 */
interface BaseButtonComponentStyle {
    val paddingValue: StyleElements.DPSizeSet?
    val baseTextColorValue: String?
    val baseBackgroundColorValue: String?
    val baseBorderColorValue: String?
    val borderRadiusValue: Double?
    val borderWidthValue: Double?
    val widthValue: Double?
    val heightValue: Double?
    val justificationValue: StyleElements.PositionType?
    val fontNameValue: String?
    val fontSizeValue: Double?
    val fontWeightValue: StyleElements.FontWeight?
    val letterSpacingValue: Double?
    val lineHeightValue: Double?
}
