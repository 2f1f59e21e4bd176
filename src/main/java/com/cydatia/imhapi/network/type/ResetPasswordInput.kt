package com.cydatia.imhapi.network.type

/**
 * GraphQL input with three required, non-null strings: email, token and password.
 */
data class ResetPasswordInput(
  val email: String,
  val token: String,
  val password: String
)
