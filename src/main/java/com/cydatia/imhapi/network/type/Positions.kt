package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the GraphQL object type Positions as one shared Apollo ObjectType constant.
 */
class Positions {
  companion object {
    val type: ObjectType = ObjectType("Positions")
  }
}
