/*
 * Carries the single string that Moshi maps to the JSON field "data".
 */
package com.cydatia.imhapi.registerdata.source.compliance.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComplianceEncryptData(
    @Json(name = "data")
    val data: String
)
