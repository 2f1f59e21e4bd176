/*
 * Describes a verification-submit request body as an object holding data, which holds an empty
 * attributes object, all created by default.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubmitVerificationRequest(
    val data: Data = Data(),
) {
    @JsonClass(generateAdapter = true)
    class Data(
        val attributes: Attributes = Attributes(),
    )

    @JsonClass(generateAdapter = true)
    class Attributes()
}
