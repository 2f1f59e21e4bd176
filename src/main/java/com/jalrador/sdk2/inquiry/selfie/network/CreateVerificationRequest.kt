/*
 * Request body for creating a verification. Every level has a default, so
 * CreateVerificationRequest() needs no arguments and nests an empty Attributes inside Data.
 */
package com.jalrador.sdk2.inquiry.selfie.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateVerificationRequest(
  val data: Data = Data(),
) {
  @JsonClass(generateAdapter = true)
  class Data(val attributes: Attributes = Attributes())

  @JsonClass(generateAdapter = true)
  class Attributes

}
