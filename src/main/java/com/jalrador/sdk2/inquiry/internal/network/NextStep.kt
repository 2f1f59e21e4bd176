/*
 * Models the step the server asks for next as a sealed hierarchy that Moshi reads polymorphically.
 * The adapter from createAdapter maps each label to a subclass, and an unrecognised label becomes
 * the Unknown object instead of failing the parse. Every known step carries its name, optional
 * styles and a step-specific Config whose fields are all nullable. A missing key therefore reads
 * as null, and callers choose the default.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.jalrador.sdk2.inquiry.governmentid.network.CaptureOptionNativeMobile
import com.jalrador.sdk2.inquiry.governmentid.network.Id
import com.jalrador.sdk2.inquiry.shared.networking.styling.StepStyles
import com.jalrador.sdk2.inquiry.ui.network.UiComponent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * The step the server asks the client to run next, told apart by its "type".
 */
sealed class NextStep {
    /**
     * Parsed from the JSON for every known step; Unknown fixes it because none of its fields are
     * read.
     */
    abstract val name: String

    class Ui(override val name: String, val styles: StepStyles?, val config: Config) : NextStep() {
        class Config(
            val components: List<UiComponent>?,
            val backStepEnabled: Boolean?,
            val cancelButtonEnabled: Boolean?,
            val terminal: Boolean?,
        )
    }

    class GovernmentId(override val name: String, val styles: StepStyles?, val config: Config) : NextStep() {
        class Config(
            val idclasses: List<Id>?,
            val backStepEnabled: Boolean?,
            val cancelButtonEnabled: Boolean?,
            val localizations: Map<String, String>?,
            val enabledCaptureOptionsNativeMobile: List<CaptureOptionNativeMobile>?,
        )
    }

    class Selfie(override val name: String, val styles: StepStyles?, val config: Config) : NextStep() {
        class Config(
            val selfieType: CaptureMethod?,
            val backStepEnabled: Boolean?,
            val cancelButtonEnabled: Boolean?,
            val localizations: Map<String, String>?,
        )

        /**
         * Moshi matches enum constants by name unless they carry an annotation, so the JSON must
         * hold ONLY_CENTER or PROFILE_AND_CENTER exactly as written.
         */
        enum class CaptureMethod { ONLY_CENTER, PROFILE_AND_CENTER }
    }

    class Document(override val name: String, val styles: StepStyles?, val config: Config) : NextStep() {
        /** fromComponent names the step's submit; localizations hold its "title" and "prompt". */
        class Config(
            val documentFileLimit: Int?,
            val fromComponent: String?,
            val backStepEnabled: Boolean?,
            val cancelButtonEnabled: Boolean?,
            val localizations: Map<String, String>?,
        )
    }

    /**
     * Only the name is read. Moshi's Kotlin adapter skips unknown keys by default, so any config
     * sent with a completed step is dropped.
     */
    class Complete(override val name: String) : NextStep()

    /** A step type this client does not know. */
    object Unknown : NextStep() {
        override val name: String = "unknown"
    }

    companion object {
        /**
         * The factory is returned so it can join the set that NetworkModule.moshi adds ahead of
         * the reflective adapter. The label "completed" maps to Complete. withDefaultValue covers
         * only unknown label values: an object with no "type" key at all still fails with a
         * JsonDataException.
         */
        fun createAdapter(): JsonAdapter.Factory =
            PolymorphicJsonAdapterFactory.of(NextStep::class.java, "type")
                .withSubtype(Ui::class.java, "ui")
                .withSubtype(GovernmentId::class.java, "government_id")
                .withSubtype(Selfie::class.java, "selfie")
                .withSubtype(Document::class.java, "document")
                .withSubtype(Complete::class.java, "completed")
                .withDefaultValue(Unknown)
    }
}
