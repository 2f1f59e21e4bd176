package com.cydatia.imhapi.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the GraphQL object type Position as one shared Apollo ObjectType constant.
 */
class Position {
  companion object {
    val type: ObjectType = ObjectType("Position")
  }
}
