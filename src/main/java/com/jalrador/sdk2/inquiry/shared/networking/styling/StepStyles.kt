/*
 * Holds the styles that apply to a whole step: the screen background, the header button color and
 * the submit button's style, each still in its attribute wrapper. The getters unwrap these
 * wrappers, so callers such as UiWorkflow read plain strings or a BaseButtonComponentStyle. Every
 * class here is Parcelable, so the whole tree can be kept in parcelled state.
 */
package com.jalrador.sdk2.inquiry.shared.networking.styling

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The styles the server sends with a step, carried by the step's state and handed back with a
 * cancel.
 */
@Parcelize
class StepStyles(
    val backgroundColor: AttributeStyles.ColorStyle? = null,
    val headerButtonColor: AttributeStyles.ColorStyle? = null,
    val submitButton: StepSubmitButtonComponentStyle? = null,
) : Parcelable {
    /**
     * Getters are evaluated on every read, and a null at any level yields null.
     */
    val backgroundColorValue: String? get() = backgroundColor?.base
    val headerButtonColorValue: String? get() = headerButtonColor?.base
    /**
     * Unwrapping one level reaches the container, which is itself the BaseButtonComponentStyle.
     */
    val submitButtonValue: BaseButtonComponentStyle? get() = submitButton?.base

    @Parcelize @JsonClass(generateAdapter = true)
    class StepSubmitButtonComponentStyle(val base: StepSubmitButtonComponentStyleContainer?) : Parcelable

    /**
     * A button's styles, one attribute each.
     */
    @Parcelize
    class StepSubmitButtonComponentStyleContainer(
        val padding: AttributeStyles.ButtonBasedPaddingStyle? = null,
        val textColor: AttributeStyles.ButtonBasedTextColorStyle? = null,
        val backgroundColor: AttributeStyles.ButtonBasedBackgroundColorStyle? = null,
        val borderColor: AttributeStyles.ButtonBasedBorderColorStyle? = null,
        val borderRadius: AttributeStyles.ButtonBasedBorderRadiusStyle? = null,
        val borderWidth: AttributeStyles.ButtonBasedBorderWidthStyle? = null,
        val width: AttributeStyles.ButtonBasedWidthStyle? = null,
        val height: AttributeStyles.ButtonBasedHeightStyle? = null,
        val justify: AttributeStyles.ButtonBasedJustifyStyle? = null,
        val fontFamily: AttributeStyles.TextBasedFontFamilyStyle? = null,
        val fontSize: AttributeStyles.TextBasedFontSizeStyle? = null,
        val fontWeight: AttributeStyles.TextBasedFontWeightStyle? = null,
        val letterSpacing: AttributeStyles.TextBasedLetterSpacingStyle? = null,
        val lineHeight: AttributeStyles.TextBasedLineHeightStyle? = null,
    ) : BaseButtonComponentStyle, Parcelable {
        /**
         * Each override unwraps its attribute. Colors take two hops: textColor.base is a
         * ComplexElementColor, and its base is the resting color string.
         */
        override val paddingValue get() = padding?.base
        override val baseTextColorValue get() = textColor?.base?.base
        override val baseBackgroundColorValue get() = backgroundColor?.base?.base
        override val baseBorderColorValue get() = borderColor?.base?.base
        /**
         * DPMeasurement supplies its dp as a Double; the value stays in dp and is not converted to
         * pixels.
         */
        override val borderRadiusValue get() = borderRadius?.base?.dp
        override val borderWidthValue get() = borderWidth?.base?.dp
        override val widthValue get() = width?.base?.dp
        override val heightValue get() = height?.base?.dp
        /**
         * The Position wrapper's position field supplies the PositionType, or null if it is
         * absent.
         */
        override val justificationValue get() = justify?.base?.position
        override val fontNameValue get() = fontFamily?.base
        override val fontSizeValue get() = fontSize?.base?.dp
        override val fontWeightValue get() = fontWeight?.base
        override val letterSpacingValue get() = letterSpacing?.base?.dp
        override val lineHeightValue get() = lineHeight?.base?.dp
    }
}
