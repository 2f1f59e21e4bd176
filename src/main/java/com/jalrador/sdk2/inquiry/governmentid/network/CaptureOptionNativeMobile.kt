/*
 * Each value is read and written as its lowercase JSON name, mobile_camera or mobile_upload.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.Json

/** How the step lets the user give an ID image: the camera, an uploaded file, or both. */
enum class CaptureOptionNativeMobile {
    @Json(name = "mobile_camera") MOBILE_CAMERA,
    @Json(name = "mobile_upload") MOBILE_UPLOAD
}
