/*
 * Exposes the GraphQL object type MarketStatus as one shared Apollo ObjectType constant.
 */
package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

class MarketStatus {
  companion object {
    val type: ObjectType = ObjectType("MarketStatus")
  }
}
