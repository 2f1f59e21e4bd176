/*
 * Holds the request and response bodies for creating an inquiry, opening a session on it and
 * stepping back. Each is shaped as the nested data/attributes or meta object that the JSON
 * converter writes and reads, so every field sits one or two levels below the top.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.jalrador.sdk2.inquiry.internal.InquiryField

/** Creates an inquiry from a template; the fields prefill it. */
class CreateInquiryRequest(val data: Data) {
    class Data(val attributes: Attributes)

    /**
     * Either template id may be null here; nothing in this class requires one of them to be set.
     */
    class Attributes(
        val inquiryTemplateId: String?,
        val inquiryTemplateVersionId: String?,
        val environment: String,
        val referenceId: String?,
        val accountId: String?,
        val fields: Map<String, InquiryField>?,
    )
}

class CreateInquiryResponse(val data: Data) {
    class Data(val id: String, val type: String)
}

class CreateInquirySessionRequest(val meta: Meta) {
    class Meta(val deviceId: String)
}

class CreateInquirySessionResponse(val meta: Meta) {
    class Meta(val sessionToken: String)
}

/** Leaves the step named fromStep for the one before it. */
class TransitionBackRequest(val meta: Meta) {
    class Meta(val fromStep: String)

    companion object {
        /**
         * Builds the nested Meta for the caller, e.g. create("selfie") gives {meta: {fromStep:
         * "selfie"}}.
         */
        fun create(fromStep: String): TransitionBackRequest = TransitionBackRequest(Meta(fromStep))
    }
}
