package com.cydatia.imhapi.network.type

/**
 * GraphQL input pairing a required questionId string with its required answer string.
 */
data class SaveUserInput(
  val questionId: String,
  val answer: String
)
