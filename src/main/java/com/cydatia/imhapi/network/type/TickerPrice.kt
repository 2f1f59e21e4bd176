/*
 * Exposes the TickerPrice object type name as a shared Apollo ObjectType descriptor.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class TickerPrice {
  companion object {
    val type: ObjectType = ObjectType(name = "TickerPrice")
  }
}
