/*
 * Groups the attribute wrappers for a text component and flattens them through getters that unwrap
 * each base. This mirrors the button container, but it uses a margin instead of padding and a
 * plain ColorStyle for the text color.
 */
package com.jalrador.sdk2.inquiry.shared.networking.styling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Styles of a component that shows text; `TextView.style` applies the values.
 */
@Parcelize
class TextBasedComponentStyle(
    val margin: AttributeStyles.TextBasedMarginStyle? = null,
    val textColor: AttributeStyles.ColorStyle? = null,
    val fontFamily: AttributeStyles.TextBasedFontFamilyStyle? = null,
    val fontSize: AttributeStyles.TextBasedFontSizeStyle? = null,
    val fontWeight: AttributeStyles.TextBasedFontWeightStyle? = null,
    val letterSpacing: AttributeStyles.TextBasedLetterSpacingStyle? = null,
    val lineHeight: AttributeStyles.TextBasedLineHeightStyle? = null,
    val justify: AttributeStyles.TextBasedJustifyStyle? = null,
) : Parcelable {
    val marginValue: StyleElements.DPSizeSet? get() = margin?.base
    /**
     * ColorStyle's base is the color string itself, so one hop is enough here, unlike the button's
     * ComplexElementColor.
     */
    val textColorValue: String? get() = textColor?.base
    val fontNameValue: String? get() = fontFamily?.base
    /**
     * Font size, letter spacing and line height are handed over in dp without conversion.
     */
    val fontSizeValue: Double? get() = fontSize?.base?.dp
    val fontWeightValue: StyleElements.FontWeight? get() = fontWeight?.base
    val letterSpacingValue: Double? get() = letterSpacing?.base?.dp
    val lineHeightValue: Double? get() = lineHeight?.base?.dp
    val justificationValue: StyleElements.PositionType? get() = justify?.base?.position
}
