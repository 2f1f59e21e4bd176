/*
 * Moshi model holding one nullable string under the JSON key "data".
 */
package com.cydatia.imhapi.bankdata.source.banking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "data")
    val data: String?
)
