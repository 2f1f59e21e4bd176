/*
 * Models the components of a server-driven UI step and how Moshi reads them: createAdapter maps
 * each JSON "type" label to a subclass, falling back to Unknown so a step with a new kind still
 * parses. Subclasses keep the server's name plus nullable attributes and styles, and style getters
 * expose only each style's base value. Input kinds with text controllers mark them @Transient and
 * build them through default values from the prefill. InputAddress is a data class, so copy
 * carries the same controllers over. Nested components in HorizontalStack and Footer go through
 * the same adapter.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.jalrador.sdk2.inquiry.shared.networking.styling.AttributeStyles
import com.jalrador.sdk2.inquiry.shared.networking.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.networking.styling.TextBasedComponentStyle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.workflow1.ui.TextController

/**
 * One component of a UI step as the server sends it: the "type" field picks the kind
 * ([createAdapter]); the values the user types are read back by name.
 */
sealed class UiComponent {
    /**
     * Transition values are keyed by this name, and the autocomplete request sends it as
     * fromComponent.
     */
    abstract val name: String

    /**
     * The factory must be added to the Moshi that parses steps. A new subclass needs its own
     * withSubtype line, labels must be unique, and any unregistered label reads as the Unknown
     * object.
     */
    companion object {
        /** Kinds the client doesn't know read as [Unknown]. */
        fun createAdapter(): JsonAdapter.Factory =
            PolymorphicJsonAdapterFactory.of(UiComponent::class.java, "type")
                .withSubtype(Text::class.java, "text")
                .withSubtype(Title::class.java, "title")
                .withSubtype(PrivacyPolicy::class.java, "privacy_policy")
                .withSubtype(LocalImage::class.java, "local_image")
                .withSubtype(RemoteImage::class.java, "remote_image")
                .withSubtype(CompleteButton::class.java, "button_complete")
                .withSubtype(SubmitButton::class.java, "button_submit")
                .withSubtype(ActionButton::class.java, "button_action")
                .withSubtype(CancelButton::class.java, "button_cancel")
                .withSubtype(InputMaskedText::class.java, "input_masked_text")
                .withSubtype(InputText::class.java, "input_text")
                .withSubtype(InputPhoneNumber::class.java, "input_phone_number")
                .withSubtype(InputAddress::class.java, "input_address")
                .withSubtype(InputSelect::class.java, "input_select")
                .withSubtype(Spacer::class.java, "spacer")
                .withSubtype(HorizontalStack::class.java, "horizontal_stack")
                .withSubtype(InputDate::class.java, "input_date")
                .withSubtype(InputConfirmationCode::class.java, "input_confirmation_code")
                .withSubtype(Footer::class.java, "footer")
                .withSubtype(Branding::class.java, "branding")
                .withDefaultValue(Unknown)
    }

    /** Text of a text-like component. */
    class TextAttributes(val text: String?)

    /** What a text input shows and which inquiry field it fills (field errors are keyed by it). */
    class InputAttributes(
        val field: String? = null,
        val label: String? = null,
        val placeholder: String? = null,
        val prefill: String? = null,
    )

    /**
     * Text, Title and PrivacyPolicy share TextAttributes, so only the subclass tells them apart;
     * text may be null.
     */
    class Text(override val name: String, val attributes: TextAttributes?) : UiComponent()

    class Title(override val name: String, val attributes: TextAttributes?) : UiComponent()

    class PrivacyPolicy(override val name: String, val attributes: TextAttributes?) : UiComponent()

    /**
     * imageKey picks one of the fixed Image constants by name rather than a URL.
     */
    class LocalImage(override val name: String, val attributes: Attributes?) : UiComponent() {
        class Attributes(val imageKey: Image?)

        enum class Image { START_HERO, ANIMATED_CHECK, FAILED, ID_FRONT_FAILED, ID_BACK_FAILED, SELFIE_FAILED, DOCUMENT_FAILED }
    }

    /**
     * Read by a generated adapter; each of the three styles is used only through its base entry,
     * by RemoteImage's getters.
     */
    @JsonClass(generateAdapter = true)
    class ImageComponentStyle(
        val height: AttributeStyles.ImageHeightStyle?,
        val width: AttributeStyles.ImageWidthStyle?,
        val justify: AttributeStyles.ImageJustifyStyle?,
    )

    class RemoteImage(
        override val name: String,
        val attributes: Attributes?,
        val styles: ImageComponentStyle? = null,
    ) : UiComponent() {
        /**
         * Each size is the dp of the base entry. It is null when the styles, the style or its base
         * is missing, so views must handle an unsized image.
         */
        val width: Double? get() = styles?.width?.base?.dp
        val height: Double? get() = styles?.height?.base?.dp
        /**
         * Null unless a justify style with a base position was sent.
         */
        val justification: StyleElements.PositionType? get() = styles?.justify?.base?.position

        /**
         * url and contentType are both optional; contentType is one of the four listed formats.
         */
        class Attributes(val url: String?, val contentType: ContentType?)

        enum class ContentType { SVG, JSON, PNG, JPEG }
    }

    /** A button; [Attributes.text] is its label. */
    sealed class Button : UiComponent() {
        /**
         * Every button overrides attributes, so a label can be read from any Button without
         * knowing the kind.
         */
        abstract val attributes: Attributes?

        class Attributes(val text: String?)
    }

    /**
     * The four kinds share Button.Attributes and differ only by the type label createAdapter maps
     * them from.
     */
    class CompleteButton(override val name: String, override val attributes: Button.Attributes?) : Button()

    class SubmitButton(override val name: String, override val attributes: Button.Attributes?) : Button()

    class ActionButton(override val name: String, override val attributes: Button.Attributes?) : Button()

    class CancelButton(override val name: String, override val attributes: Button.Attributes?) : Button()

    /**
     * Unlike InputText, this kind, InputPhoneNumber and InputConfirmationCode carry no text
     * controller of their own.
     */
    class InputMaskedText(override val name: String, val attributes: InputAttributes?) : UiComponent()

    /** [textController] holds the typed text; it starts at the prefill. */
    class InputText(
        override val name: String,
        val attributes: InputAttributes?,
        @Transient val textController: TextController = TextController(attributes?.prefill ?: ""),
    ) : UiComponent()

    class InputPhoneNumber(override val name: String, val attributes: InputAttributes?) : UiComponent()

    /**
     * An address; the six text controllers hold what its fields show and are kept by [copy], so
     * the views bound to them stay bound as suggestions and details arrive.
     */
    data class InputAddress(
        override val name: String,
        val attributes: Attributes?,
        @Transient val textControllerForAddressStreet1: TextController = TextController(attributes?.prefillAddressStreet1 ?: ""),
        @Transient val textControllerForAddressStreet2: TextController = TextController(attributes?.prefillAddressStreet2 ?: ""),
        @Transient val textControllerForAddressCity: TextController = TextController(attributes?.prefillAddressCity ?: ""),
        @Transient val textControllerForAddressSubdivision: TextController = TextController(attributes?.prefillAddressSubdivision ?: ""),
        @Transient val textControllerForAddressPostalCode: TextController = TextController(attributes?.prefillAddressPostalCode ?: ""),
        @Transient val textControllerForAddressCountryCode: TextController = TextController(attributes?.prefillAddressCountryCode ?: ""),
    ) : UiComponent() {
        /** [searchResults] and [isAddressAutocompleteLoading] are set by the client, not sent. */
        data class Attributes(
            val field: String? = null,
            val label: String? = null,
            val prefillAddressStreet1: String? = null,
            val prefillAddressStreet2: String? = null,
            val prefillAddressCity: String? = null,
            val prefillAddressSubdivision: String? = null,
            val prefillAddressPostalCode: String? = null,
            val prefillAddressCountryCode: String? = null,
            @Transient val searchResults: List<Suggestion>? = null,
            @Transient val isAddressAutocompleteLoading: Boolean? = null,
        )
    }

    /**
     * options, field, label and placeholder are all optional, so the list may be null or empty.
     */
    class InputSelect(
        override val name: String,
        val attributes: Attributes?,
        val styles: InputSelectComponentStyle? = null,
    ) : UiComponent() {
        class Attributes(
            val field: String? = null,
            val label: String? = null,
            val placeholder: String? = null,
            val options: List<Option>? = null,
        )

        /** [text] is shown, [value] is sent. */
        class Option(val text: String, val value: String)

        /** Styles of the options sheet. */
        class InputSelectComponentStyle(
            val text: TextBasedComponentStyle? = null,
            val backgroundColor: AttributeStyles.ColorStyle? = null,
            val borderColor: AttributeStyles.ColorStyle? = null,
            val headerCancelButton: AttributeStyles.ColorStyle? = null,
        ) {
            /**
             * A default style is built on each read when none was sent, so callers always get a
             * non-null text style.
             */
            val textBasedStyle: TextBasedComponentStyle get() = text ?: TextBasedComponentStyle()
            /**
             * The color getters return the base value of their ColorStyle, or null when that color
             * was not sent.
             */
            val backgroundColorValue: String? get() = backgroundColor?.base
            val borderColorValue: String? get() = borderColor?.base
            val headerCancelButtonColor: String? get() = headerCancelButton?.base
        }
    }

    /** [Attributes.height] in dp. */
    class Spacer(override val name: String, val attributes: Attributes?) : UiComponent() {
        /**
         * height arrives as a string, not a number, and may be null.
         */
        @JsonClass(generateAdapter = true)
        class Attributes(val height: String?)
    }

    /**
     * children go through the same polymorphic adapter, so a stack can hold any kind, including
     * further stacks, and unknown children read as Unknown.
     */
    class HorizontalStack(override val name: String, val attributes: Attributes?) : UiComponent() {
        class Attributes(val children: List<UiComponent>?)
    }

    /** A date sent as "yyyy-MM-dd"; the month is picked from [Attributes.textMonths] (January first). */
    class InputDate(override val name: String, val attributes: Attributes?) : UiComponent() {
        /**
         * Read by a generated adapter. Every attribute may be missing, the placeholders are
         * separate for month, day and year, and prefill is one string.
         */
        @JsonClass(generateAdapter = true)
        class Attributes(
            val field: String?,
            val prefill: String?,
            val label: String?,
            val placeholderMonth: String?,
            val placeholderDay: String?,
            val placeholderYear: String?,
            val textMonths: List<String>?,
        )
    }

    class InputConfirmationCode(override val name: String, val attributes: InputAttributes?) : UiComponent()

    /** Buttons and branding pinned below the scrolling components. */
    class Footer(override val name: String, val attributes: Attributes?, val styles: Styles? = null) : UiComponent() {
        /**
         * The background color is the base value, while padding and border width are passed
         * through as size sets; all three are null without styles.
         */
        val backgroundColor: String? get() = styles?.backgroundColor?.base
        val padding: StyleElements.DPSizeSet? get() = styles?.padding
        val borderWidth: StyleElements.DPSizeSet? get() = styles?.borderWidth

        /**
         * children are read like HorizontalStack's, through the polymorphic adapter.
         */
        class Attributes(val children: List<UiComponent>?)

        class Styles(
            val backgroundColor: AttributeStyles.ColorStyle? = null,
            val padding: StyleElements.DPSizeSet? = null,
            val borderWidth: StyleElements.DPSizeSet? = null,
        )
    }

    class Branding(override val name: String, val attributes: Attributes?) : UiComponent() {
        /**
         * hideLogo is nullable, so a missing flag stays distinct from false.
         */
        class Attributes(val hideLogo: Boolean?)
    }

    /** A kind this client doesn't know; it is not shown. */
    data object Unknown : UiComponent() {
        /**
         * Fixed, because Unknown is the one instance withDefaultValue returns instead of reading
         * JSON, so no server name exists for it.
         */
        override val name: String = ""
    }
}
