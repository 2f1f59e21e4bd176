package com.cydatia.imhapi.network.type

/**
 * GraphQL input holding one required, non-null giftId string with no default.
 */
data class RequestGiftInput(
  val giftId: String
)
