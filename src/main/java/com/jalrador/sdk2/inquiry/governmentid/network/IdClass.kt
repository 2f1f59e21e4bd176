/*
 * Lists the ID classes a step can enable, each read and written by its short JSON name.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The kinds of government ID the server can enable, by their short JSON names; any name the
 * client does not know reads as [UNKNOWN] and is left out of the choice.
 */
@JsonClass(generateAdapter = true)
enum class IdClass {
    @Json(name = "dl") DRIVERS_LICENSE,
    @Json(name = "id") NATIONAL_ID,
    @Json(name = "pp") PASSPORT,
    @Json(name = "rp") RESIDENCE_PERMIT,
    /**
     * This value has no JSON name; the fallback adapter gives it for any name not listed above.
     */
    UNKNOWN
}
