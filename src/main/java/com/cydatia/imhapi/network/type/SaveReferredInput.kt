package com.cydatia.imhapi.network.type

/**
 * GraphQL input with two required, non-null strings, token and email, neither optional.
 */
data class SaveReferredInput(
  val token: String,
  val email: String
)
