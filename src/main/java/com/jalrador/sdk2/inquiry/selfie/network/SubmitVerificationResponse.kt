/*
 * Moshi reads the submit reply; the worker checks only whether the call succeeded.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonClass

/** The submitted selfie verification: {"data": {"id": ...}}. */
@JsonClass(generateAdapter = true)
class SubmitVerificationResponse(val data: Data) {
  @JsonClass(generateAdapter = true)
  class Data(val id: String)
}
