/*
 * Moshi reads the create reply; only data.id is used, as the verification id for uploads.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonClass

/** The created selfie verification: {"data": {"id": ...}}. */
@JsonClass(generateAdapter = true)
class CreateVerificationResponse(val data: Data) {
  @JsonClass(generateAdapter = true)
  class Data(val id: String)
}
