/*
 * Pairs a token string with a device string as one immutable value.
 */
package com.cydatia.imhapi.network.type

data class UpdateDeviceTokenInput(
  val token: String,
  val device: String
)
