/*
 * Pairs an email with a recovery code string as one immutable value.
 */
package com.cydatia.imhapi.network.type

data class ValidateRecoveryPasswordInput(
  val email: String,
  val code: String
)
