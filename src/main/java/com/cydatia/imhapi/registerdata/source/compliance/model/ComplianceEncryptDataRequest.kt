/*
 * Carries the country and email strings, which Moshi maps to the required JSON fields "country"
 * and "email".
 */
package com.cydatia.imhapi.registerdata.source.compliance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComplianceEncryptDataRequest(
    @Json(name = "country")
    val country: String,
    @Json(name = "email")
    val email: String
)
