/*
 * GraphQL input holding one required, non-null refreshToken string with no default.
 */
package com.cydatia.imhapi.network.type

data class RefreshTokenInput(
  val refreshToken: String
)
