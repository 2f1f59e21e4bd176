/*
 * Turns a parsed inquiry status response into the SDK's InquiryState. Moshi decodes the nested
 * Data and Attributes classes, and toInquiryState then picks the state by the concrete NextStep
 * subtype. Each state pairs the response's inquiry id with a session token that the caller
 * supplies, and fills in defaults for any step config that is absent.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.governmentid.network.CaptureOptionNativeMobile
import com.jalrador.sdk2.inquiry.governmentid.network.IdClass
import com.jalrador.sdk2.inquiry.internal.InquiryField
import com.jalrador.sdk2.inquiry.internal.InquiryState

/**
 * Moshi generates an adapter for this wrapper and for each nested class, so decoding goes through
 * generated code rather than reflection.
 */
@JsonClass(generateAdapter = true)
class CheckInquiryResponse(val data: Data) {

    /**
     * The id becomes inquiryId in every state that toInquiryState builds; type is not read there.
     */
    @JsonClass(generateAdapter = true)
    class Data(
        val id: String,
        val type: String,
        val attributes: Attributes
    )

    /**
     * nextStep and waitForTransition are non-nullable, so a payload missing either one fails to
     * decode. waitForTransition is not used by toInquiryState.
     */
    @JsonClass(generateAdapter = true)
    class Attributes(
        val selectedCountryCode: String?,
        val status: String?,
        val nextStep: NextStep,
        val fields: Map<String, InquiryField>?,
        val waitForTransition: Boolean
    )

    /**
     * The token is not part of the response, so the caller passes it in. Missing config falls back
     * to these values: no components, back disabled, cancel enabled, not terminal, and no fields.
     */
    internal fun toInquiryState(sessionToken: String): InquiryState {
        val nextStep = data.attributes.nextStep

        /**
         * For GovernmentId, a null selectedCountryCode becomes "US", UNKNOWN id classes are
         * dropped, and null capture options become only MOBILE_CAMERA. For Selfie,
         * centerCaptureOnly is true only for ONLY_CENTER. fromStep always equals stepName.
         */
        return when (nextStep) {
            is NextStep.Ui -> InquiryState.UiStepRunning(
                inquiryId = data.id,
                sessionToken = sessionToken,
                styles = nextStep.styles,
                inquiryStatus = data.attributes.status,
                stepName = nextStep.name,
                components = nextStep.config.components ?: listOf(),
                backStepEnabled = nextStep.config.backStepEnabled ?: false,
                cancelEnabled = nextStep.config.cancelButtonEnabled ?: true,
                terminal = nextStep.config.terminal ?: false,
                fields = data.attributes.fields ?: mapOf()
            )

            is NextStep.GovernmentId -> InquiryState.GovernmentIdStepRunning(
                inquiryId = data.id,
                sessionToken = sessionToken,
                styles = nextStep.styles,
                countryCode = data.attributes.selectedCountryCode ?: "US",
                idClasses = nextStep.config.idclasses?.filter { it.type != IdClass.UNKNOWN } ?: listOf(),
                stepName = nextStep.name,
                fromStep = nextStep.name,
                backStepEnabled = nextStep.config.backStepEnabled ?: false,
                cancelEnabled = nextStep.config.cancelButtonEnabled ?: true,
                localizations = nextStep.config.localizations,
                enabledCaptureOptionsNativeMobile = nextStep.config.enabledCaptureOptionsNativeMobile ?: listOf(CaptureOptionNativeMobile.MOBILE_CAMERA),
            )

            is NextStep.Selfie -> InquiryState.SelfieStepRunning(
                inquiryId = data.id,
                sessionToken = sessionToken,
                styles = nextStep.styles,
                centerCaptureOnly = nextStep.config.selfieType == NextStep.Selfie.CaptureMethod.ONLY_CENTER,
                stepName = nextStep.name,
                fromStep = nextStep.name,
                backStepEnabled = nextStep.config.backStepEnabled ?: false,
                cancelEnabled = nextStep.config.cancelButtonEnabled ?: true,
                localizations = nextStep.config.localizations
            )

            is NextStep.Document -> InquiryState.DocumentStepRunning(
                inquiryId = data.id,
                sessionToken = sessionToken,
                stepData = nextStep,
                stepName = nextStep.name,
                fromStep = nextStep.name
            )

            is NextStep.Complete -> InquiryState.Complete(
                inquiryId = data.id,
                sessionToken = sessionToken,
                inquiryStatus = data.attributes.status,
                fields = data.attributes.fields ?: mapOf()
            )

            // An unrecognised step type is not mapped to any state; it throws, so callers must
            // handle IllegalArgumentException.
            NextStep.Unknown -> {
                throw IllegalArgumentException("Unknown type for step ${nextStep.name}")
            }
        }
    }
}
