/*
 * GraphQL input holding one required, non-null orderId string with no default.
 */
package com.cydatia.imhapi.network.type

data class OrderInfoInput(
  val orderId: String
)
